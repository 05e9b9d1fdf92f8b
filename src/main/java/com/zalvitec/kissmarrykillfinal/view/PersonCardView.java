/*
 * A flying card that shows the selected person's name, title and popularity rank, and forwards
 * action taps and complaint reports. show(imageView) slides the card in and remembers the image
 * view whose Person is displayed. forwardActionClick passes that image view and the chosen action
 * to the listener only while the card is enabled. The info button opens a problem dialog; a
 * successful complaint shows a toast and hides the button until the next show(). Several steps are
 * static methods that take the card as a parameter.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.ACTION;
import com.zalvitec.kissmarrykillfinal.controller.OnActionClickListener;
import com.zalvitec.kissmarrykillfinal.executor.database.SendComplaintAboutPerson;
import com.zalvitec.kissmarrykillfinal.manager.ad.ClickListenerDispatcher;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.view.dialog.ProblemWithPersonDialog;

public class PersonCardView extends FlyingContentCardView {

    /**
     * Replaced on every show(); forwardActionClick hands it to the listener.
     */
    private RoundImageView imageView;
    private final TextView personNameTV;
    private final TextView personTitleTV;
    private final TextView personPopularityTV;
    private final ImageView personPopularityIV;
    private final View openInfoBtn;
    private final Context context;

    private final ProblemWithPersonDialog problemWithPersonDialog;

    public PersonCardView(View rootView, OnActionClickListener onActionClickListener) {
        super(rootView);
        context = rootView.getContext();

        personNameTV = rootView.findViewById(R.id.personNameTV);
        personTitleTV = rootView.findViewById(R.id.personTitleTV);
        personPopularityTV = rootView.findViewById(R.id.personPopularityTV);
        personPopularityIV = rootView.findViewById(R.id.personPopularityIV);
        openInfoBtn = rootView.findViewById(R.id.openInfoBtn);

        // The ActionCardView is only constructed here and is not stored; taps reach this card
        // through the PersonCardActionHandler.
        new ActionCardView(rootView.findViewById(R.id.actionCardRootView), new PersonCardActionHandler(this, onActionClickListener));

        problemWithPersonDialog = new ProblemWithPersonDialog(rootView.getContext());
    }

    public void show(RoundImageView imageView) {
        // The slide starts before the texts are set, but both happen in the same UI-thread call,
        // so the first animated frame already shows the new content.
        super.show();

        this.imageView = imageView;

        Person person = imageView.getPerson();

        personNameTV.setText(person.takeShortName());
        personTitleTV.setText(person.getAnimeTitle());
        setPopularity(person.getRank(), person.isPopular());
        // Made visible again on each show because sendComplaint hides it after a successful
        // report.
        openInfoBtn.setVisibility(View.VISIBLE);
        openInfoBtn.setOnClickListener(new ClickListenerDispatcher(this, person));
    }

    private void setPopularity(Integer rank, boolean positive) {
        // Concatenating with "" turns a null rank into the text "null" instead of throwing.
        this.personPopularityTV.setText("" + rank);
        // A positive result gives green text with an upward icon; otherwise the text is red with a
        // downward icon.
        if (positive) {
            this.personPopularityTV.setTextColor(context.getResources().getColor(R.color.green));
            this.personPopularityIV.setImageDrawable(context.getDrawable(R.drawable.ic_trending_up));
        } else {
            this.personPopularityTV.setTextColor(context.getResources().getColor(R.color.red));
            this.personPopularityIV.setImageDrawable(context.getDrawable(R.drawable.ic_trending_down));
        }
    }

    public static void openProblemDialog(PersonCardView view, Person person, View clickedView) {
        view.problemWithPersonDialog.open(new PersonCardCallback(view, person));
    }

    public static void forwardActionClick(PersonCardView view, OnActionClickListener onActionClickListener, ACTION action) {
        // Taps made while the card slides in or out, or after dismiss, are ignored.
        if (!view.isEnabled) {
            return;
        }

        onActionClickListener.onActionClick(view.imageView, action);
    }

    public static void sendComplaint(PersonCardView view, Person person, String problem) {
        // On failure the method returns with no toast and leaves the button visible.
        boolean result = SendComplaintAboutPerson.execute(person, problem);
        if (!result) {
            return;
        }

        Toast.makeText(view.context, R.string.complaint_sent_toast, Toast.LENGTH_LONG).show();

        view.openInfoBtn.setVisibility(View.GONE);
    }
}
