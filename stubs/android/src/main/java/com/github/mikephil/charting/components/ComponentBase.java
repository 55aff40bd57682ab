/* Replacement for MPAndroidChart's ComponentBase (not served by any registry): a chart part that can be switched off. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
