/*
 * Lets the user report a problem with the shown person, or close without one, and passes the
 * choice to the listener given to open. Each button calls that listener with "gender", "name" or
 * null and then dismisses, and a cancel reports null.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zalvitec.kissmarrykillfinal.R;

public class ProblemWithPersonDialog extends Dialog
{
    private OnCloseListener listener;
    public ProblemWithPersonDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void onCloseClick(ProblemWithPersonDialog ins, View v) { ins.closeWithoutReason(v); } private void closeWithoutReason(View view)
    {
        // null means closed without naming a problem; the cancel listener below reports the same
        // value.
        listener.onClose(null);
        dismiss();
    }
    public static void onWrongGenderClick(ProblemWithPersonDialog ins, View v) { ins.closeWithGender(v); } private void closeWithGender(View view)
    {
        listener.onClose("gender");
        dismiss();
    }
    public static void onWrongNameClick(ProblemWithPersonDialog ins, View v) { ins.closeWithName(v); } private void closeWithName(View view)
    {
        listener.onClose("name");
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.problem_with_person_dialog);

        Button closeBt = findViewById(R.id.closeBtn);
        Button wrongGenderBt = findViewById(R.id.wrongGenderBtn);
        Button wrongNameBt = findViewById(R.id.wrongNameBtn);

        closeBt.setOnClickListener(new ProblemWithPersonDialogClickListener(this,0));
        wrongGenderBt.setOnClickListener(new ProblemWithPersonDialogClickListener(this,1));
        wrongNameBt.setOnClickListener(new ProblemWithPersonDialogClickListener(this,2));

        // Back or an outside touch cancels rather than runs a button, so without this the listener
        // would never learn of those closes.
        this.setOnCancelListener(dialog -> {
            listener.onClose(null);
            dismiss();
        });
    }

    public interface OnCloseListener
    {
        void onClose(String problem);
    }
    /**
     * listener is read only in the click and cancel handlers, so it has to be set here before
     * show(); calling show() directly leaves it null.
     */
    public void open(OnCloseListener listener)
    {
        this.listener = listener;
        show();
    }
}
