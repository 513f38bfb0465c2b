package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The settings of a reflective scan over an object's fields, as a script configures it through ScriptSession.
public final class RuleConfig {
    private Boolean enabled;
    private Integer code;
    private Integer codeThreshold;
    private Boolean codeThresholdEnabled;
    private Integer depthThreshold;
    private Boolean depthThresholdEnabled;
    private Integer levelThreshold;
    private Integer widthThreshold;
    private Boolean widthThresholdEnabled;
    private Integer heightThreshold;
    private Boolean heightThresholdEnabled;
    private Function tag;
    private FieldValuePredicate predicate;
    private List<String> names;
    private int index;

    private RuleConfig(Builder builder, FieldValuePredicate predicate, List<String> names, int index) {
        enabled = builder.enabled;
        code = builder.code;
        codeThreshold = builder.codeThreshold;
        codeThresholdEnabled = builder.codeThresholdEnabled;
        depthThreshold = builder.depthThreshold;
        depthThresholdEnabled = builder.depthThresholdEnabled;
        levelThreshold = builder.levelThreshold;
        widthThreshold = builder.widthThreshold;
        widthThresholdEnabled = builder.widthThresholdEnabled;
        heightThreshold = builder.heightThreshold;
        heightThresholdEnabled = builder.heightThresholdEnabled;
        tag = builder.tag;
        this.predicate = predicate;
        this.names = names;
        this.index = index;
    }

    public static class Builder {
        private Boolean enabled;
        private Integer code;
        private Integer codeThreshold;
        private Boolean codeThresholdEnabled;
        private Integer depthThreshold;
        private Boolean depthThresholdEnabled;
        private Integer levelThreshold;
        private Integer widthThreshold;
        private Boolean widthThresholdEnabled;
        private Integer heightThreshold;
        private Boolean heightThresholdEnabled;
        private Function tag;

        public final Builder setEnabled(Boolean value) {
            enabled = value;
            return this;
        }

        public final Builder setCode(Integer value) {
            code = value;
            return this;
        }

        public final Builder setCodeThreshold(Integer value) {
            codeThreshold = value;
            return this;
        }

        public final Builder setCodeThresholdEnabled(Boolean value) {
            codeThresholdEnabled = value;
            return this;
        }

        public final Builder setDepthThreshold(Integer value) {
            depthThreshold = value;
            return this;
        }

        public final Builder setDepthThresholdEnabled(Boolean value) {
            depthThresholdEnabled = value;
            return this;
        }

        public final Builder setLevelThreshold(Integer value) {
            levelThreshold = value;
            return this;
        }

        public final Builder setWidthThreshold(Integer value) {
            widthThreshold = value;
            return this;
        }

        public final Builder setWidthThresholdEnabled(Boolean value) {
            widthThresholdEnabled = value;
            return this;
        }

        public final Builder setHeightThreshold(Integer value) {
            heightThreshold = value;
            return this;
        }

        public final Builder setHeightThresholdEnabled(Boolean value) {
            heightThresholdEnabled = value;
            return this;
        }

        public final Builder setTag(Function value) {
            tag = value;
            return this;
        }

        public final RuleConfig build(FieldValuePredicate predicate, List<String> names, int index) {
            return new RuleConfig(this, predicate, names, index);
        }
    }
}
