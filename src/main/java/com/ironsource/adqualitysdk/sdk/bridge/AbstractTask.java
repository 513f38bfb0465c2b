/*
 * Abstract subtype of Task that adds no members; subclasses supply Task's behaviour.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AbstractTask extends Task {
}
