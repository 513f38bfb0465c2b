package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The settings of a reflective scan over an object's fields, as a script configures it through ScriptSession.
public final class RuleConfig {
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

        public final void setEnabled(Boolean value) {
            enabled = value;
        }

        public final void setCode(Integer value) {
            code = value;
        }

        public final void setCodeThreshold(Integer value) {
            codeThreshold = value;
        }

        public final void setCodeThresholdEnabled(Boolean value) {
            codeThresholdEnabled = value;
        }

        public final void setDepthThreshold(Integer value) {
            depthThreshold = value;
        }

        public final void setDepthThresholdEnabled(Boolean value) {
            depthThresholdEnabled = value;
        }

        public final void setLevelThreshold(Integer value) {
            levelThreshold = value;
        }

        public final void setWidthThreshold(Integer value) {
            widthThreshold = value;
        }

        public final void setWidthThresholdEnabled(Boolean value) {
            widthThresholdEnabled = value;
        }

        public final void setHeightThreshold(Integer value) {
            heightThreshold = value;
        }

        public final void setHeightThresholdEnabled(Boolean value) {
            heightThresholdEnabled = value;
        }

        public final void setTag(Function value) {
            tag = value;
        }

        public final RuleConfig build(FieldValuePredicate predicate, List<String> names, int index) {
            return new RuleConfig(this, predicate, names, index);
        }
    }
}
