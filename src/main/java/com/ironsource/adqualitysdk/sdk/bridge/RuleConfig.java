/*
 * Pairs a Builder of scan settings with a FieldValuePredicate, a list of names and an index; the
 * constructor is private, so a RuleConfig is only made through Builder.build.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The settings of a reflective scan over an object's fields, as a script configures it through ScriptSession.
public final class RuleConfig {
    /**
     * Holds the Builder itself, not a snapshot, so setter calls made on that builder after build
     * are still seen through this config.
     */
    private Builder settings;
    private FieldValuePredicate predicate;
    private List<String> names;
    private int index;

    private RuleConfig(Builder settings, FieldValuePredicate predicate, List<String> names, int index) {
        this.settings = settings;
        this.predicate = predicate;
        this.names = names;
        this.index = index;
    }

    /**
     * Every setting is boxed, so null stands for one never set; each setter stores its value as
     * given, null included, and setters may run in any order.
     */
    public static class Builder {
        private Boolean searchInMaps;
        private Integer minDepthForCollections;
        private Integer minDepthForCheck;
        private Boolean searchInCollections;
        private Integer minDepthForSuperClasses;
        private Boolean searchSuperClasses;
        private Integer superClassLimit;
        private Integer minDepthForWeakReferences;
        private Boolean followWeakReferences;
        private Integer minDepthForMaps;
        private Boolean cacheAllObjects;
        /**
         * The only setting that is a script Function rather than a flag or a number.
         */
        private Function customCheckMethod;

        public final void setSearchInMaps(Boolean value) {
            searchInMaps = value;
        }

        public final void setMinDepthForCollections(Integer value) {
            minDepthForCollections = value;
        }

        public final void setMinDepthForCheck(Integer value) {
            minDepthForCheck = value;
        }

        public final void setSearchInCollections(Boolean value) {
            searchInCollections = value;
        }

        public final void setMinDepthForSuperClasses(Integer value) {
            minDepthForSuperClasses = value;
        }

        public final void setSearchSuperClasses(Boolean value) {
            searchSuperClasses = value;
        }

        public final void setSuperClassLimit(Integer value) {
            superClassLimit = value;
        }

        public final void setMinDepthForWeakReferences(Integer value) {
            minDepthForWeakReferences = value;
        }

        public final void setFollowWeakReferences(Boolean value) {
            followWeakReferences = value;
        }

        public final void setMinDepthForMaps(Integer value) {
            minDepthForMaps = value;
        }

        public final void setCacheAllObjects(Boolean value) {
            cacheAllObjects = value;
        }

        public final void setCustomCheckMethod(Function value) {
            customCheckMethod = value;
        }

        /**
         * Each call makes a new RuleConfig over this same builder, so configs built from one
         * builder share all their settings.
         */
        public final RuleConfig build(FieldValuePredicate predicate, List<String> names, int index) {
            return new RuleConfig(this, predicate, names, index);
        }
    }
}
