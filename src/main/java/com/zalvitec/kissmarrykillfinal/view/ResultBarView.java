/*
 * Draws one person's result bar. It shows a circular picture bordered and badged in the colour of
 * the user's action, two guidelines that split the bar into three segments by score, and three
 * percentage labels. show() computes all of this from three counts, and the two helpers map each
 * ACTION to its colour and icon resources.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.ACTION;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResultBarView {

    private final View rootView;
    private final Guideline topGuideline;
    private final Guideline bottomGuideline;

    private final CircleImageView personCIV;
    private final ImageView userActionIconIV;

    private final TextView resultKissTV;
    private final TextView resultMarryTV;
    private final TextView resultKillTV;

    public ResultBarView(View rootView) {
        this.rootView = rootView;
        topGuideline = rootView.findViewById(R.id.topGuideline);
        bottomGuideline = rootView.findViewById(R.id.bottomGuideline);
        personCIV = rootView.findViewById(R.id.personCIV);
        userActionIconIV = rootView.findViewById(R.id.userActionIconIV);
        resultKissTV = rootView.findViewById(R.id.resultKissTV);
        resultMarryTV = rootView.findViewById(R.id.resultMarryTV);
        resultKillTV = rootView.findViewById(R.id.resultKillTV);
    }

    private int getColorByAction(ACTION action) {
        Resources resources = rootView.getContext().getResources();

        switch (action) {
            case KISS:
                return resources.getColor(R.color.colorKiss);
            case MARRY:
                return resources.getColor(R.color.colorRing);
            case KILL:
                return resources.getColor(R.color.colorSkull);
            default:
                // An unknown action gives colour 0, which is fully transparent.
                return 0;
        }
    }

    private Drawable getIconByAction(ACTION action) {
        Resources resources = rootView.getContext().getResources();

        switch (action) {
            case KISS:
                return resources.getDrawable(R.drawable.ic_kiss_button);
            case MARRY:
                return resources.getDrawable(R.drawable.ic_ring_button);
            case KILL:
                return resources.getDrawable(R.drawable.ic_skull_button);
            default:
                // A null drawable leaves the icon view empty.
                return null;
        }
    }

    public void show(Bitmap bitmap, long badScore, long normalScore, long goodScore, ACTION action) {
        // The sum is a float, so the divisions below are floating-point; if all three scores are
        // 0, every ratio is NaN and the int casts give kill 0 and kiss 0, so marry is 100.
        float full = badScore + normalScore + goodScore;

        // The top guideline sits at the normal share and the bottom one at normal plus good; for
        // example, bad 2, normal 5 and good 3 give full 10, top 0.5 and bottom 0.8.
        float topGuidelinePercent = normalScore / full;
        float bottomGuidelinePercent = topGuidelinePercent + goodScore / full;

        // The casts truncate, and marry takes the remainder so the three labels always sum to 100;
        // for example, 1, 1, 1 gives kill 33, kiss 33 and marry 34.
        int killResult = (int) (badScore / full * 100f);
        int kissResult = (int) (normalScore / full * 100f);

        int marryResult = 100 - killResult - kissResult;

        topGuideline.setGuidelinePercent(topGuidelinePercent);
        bottomGuideline.setGuidelinePercent(bottomGuidelinePercent);
        personCIV.setImageBitmap(bitmap);
        personCIV.setBorderColor(getColorByAction(action));
        userActionIconIV.setImageDrawable(getIconByAction(action));
        // The multiply filter tints the icon with the same action colour used for the border.
        userActionIconIV.setColorFilter(getColorByAction(action), PorterDuff.Mode.MULTIPLY);

        resultKillTV.setText(killResult + "%");
        resultKissTV.setText(kissResult + "%");
        resultMarryTV.setText(marryResult + "%");
    }

}
