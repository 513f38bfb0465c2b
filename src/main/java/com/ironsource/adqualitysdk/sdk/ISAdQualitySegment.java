/*
 * Immutable user segment made through its nested Builder. Scalar fields are boxed types, so a
 * value the app never set stays null, while the int, boolean and long setters box whatever they
 * are given. Custom data collects key/value pairs in the builder's map. build() copies that map,
 * so puts made later on the builder do not reach segments already built.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * User segment passed to {@link IronSourceAdQuality#setSegment}. A value that was never set reads as null.
 */
public final class ISAdQualitySegment {
    private final String mSegmentName;
    private final Integer mAge;
    private final String mGender;
    private final Integer mLevel;
    private final Boolean mIsPaying;
    private final Long mUserCreationDate;
    /**
     * A HashMap of the segment's own, filled at build time; the getter returns this same map, so a
     * caller that changes it changes the segment's data.
     */
    private final Map<String, String> mCustomData;

    private ISAdQualitySegment(final Builder builder) {
        mSegmentName = builder.mSegmentName;
        mAge = builder.mAge;
        mGender = builder.mGender;
        mLevel = builder.mLevel;
        mIsPaying = builder.mIsPaying;
        mUserCreationDate = builder.mUserCreationDate;
        // Takes a copy here, so further setCustomData calls on the same builder leave this segment
        // unchanged.
        mCustomData = new HashMap<>(builder.mCustomData);
    }

    public final String getSegmentName() {
        return mSegmentName;
    }

    public final Integer getAge() {
        return mAge;
    }

    public final String getGender() {
        return mGender;
    }

    public final Integer getLevel() {
        return mLevel;
    }

    public final Boolean getIsPaying() {
        return mIsPaying;
    }

    public final Long getUserCreationDate() {
        return mUserCreationDate;
    }

    public final Map<String, String> getCustomData() {
        return mCustomData;
    }

    public static final class Builder {
        private String mSegmentName;
        private Integer mAge;
        private String mGender;
        private Integer mLevel;
        private Boolean mIsPaying;
        private Long mUserCreationDate;
        /**
         * Backs setCustomData: putting a key again replaces its earlier value, and HashMap accepts
         * a null key or null value.
         */
        private final Map<String, String> mCustomData = new HashMap<>();

        public Builder() {
        }

        public final Builder setSegmentName(final String segmentName) {
            mSegmentName = segmentName;
            return this;
        }

        /**
         * Autoboxed on assignment; no setter clears a value, so once set, an age stays non-null
         * for every segment this builder builds afterwards.
         */
        public final Builder setAge(final int age) {
            mAge = age;
            return this;
        }

        public final Builder setGender(final String gender) {
            mGender = gender;
            return this;
        }

        public final Builder setLevel(final int level) {
            mLevel = level;
            return this;
        }

        public final Builder setIsPaying(final boolean isPaying) {
            mIsPaying = isPaying;
            return this;
        }

        public final Builder setUserCreationDate(final long userCreationDate) {
            mUserCreationDate = userCreationDate;
            return this;
        }

        public final Builder setCustomData(final String key, final String value) {
            mCustomData.put(key, value);
            return this;
        }

        /**
         * Returns a new segment each time, with its own copy of the custom data collected so far.
         */
        public final ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
