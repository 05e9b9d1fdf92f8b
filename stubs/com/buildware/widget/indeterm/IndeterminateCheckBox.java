// Stand-in for com.buildware's IndeterminateCheckBox (not served): a check box with a third,
// undetermined state. getState() is TRUE, FALSE or null (undetermined); a tap on an undetermined
// box checks it, otherwise it toggles as usual. The undetermined state shows as a faded check.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class IndeterminateCheckBox extends AppCompatCheckBox {

    private boolean indeterminate;

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        if (indeterminate) {
            setChecked(true);
        } else {
            super.toggle();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        indeterminate = false;
        setAlpha(1f);
        super.setChecked(checked);
    }

    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    public void setState(Boolean state) {
        setChecked(state == null || state);
        if (state == null) {
            indeterminate = true;
            setAlpha(0.5f);
        }
    }
}
