/*
 * Keeps a scope string and whether that scope is required.
 */
package gms.client.internal;

public final class ScopeOption {
    public final String scope;
    public final boolean required;

    public ScopeOption(String label, String scope, int index, boolean required) {
        this.scope = scope;
        this.required = required;
    }}
