// Stand-in for the five-star rate dialog library (not available): a plain dialog with a star bar.
// Its names j / i_2 / a..e are the library's own, as the caller uses them.
package com.fiverate;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RateImeDialog {

    /** a: closed; b(rate): 1-4 stars, feedback; c: 5 stars, stay; d: 1-4 stars, no feedback; e: 5 stars, to the store. */
    public interface i_2 {
        void a();

        void b(int rate);

        void c();

        void d();

        void e();
    }

    /** Builds the dialog: pick stars, then the positive button goes to feedback (1-4) or the store (5). */
    public static Dialog j(Context context, i_2 listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("Enjoying the app? Rate us!");
        title.setTextSize(18);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(-2, -2);
        Button positive = new Button(context);
        Button negative = new Button(context);
        Button close = new Button(context);
        positive.setText("Rate");
        positive.setEnabled(false);
        negative.setText("Not now");
        close.setText("Close");
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            positive.setEnabled(rating > 0);
            positive.setText(rating >= 5 ? "Rate on store" : "Send feedback");
        });
        positive.setOnClickListener(v -> {
            int rate = (int) stars.getRating();
            if (rate >= 5) listener.e();
            else listener.b(rate);
        });
        negative.setOnClickListener(v -> {
            int rate = (int) stars.getRating();
            if (rate >= 5) listener.c();
            else if (rate > 0) listener.d();
            else listener.a();
        });
        close.setOnClickListener(v -> listener.a());
        root.addView(title, wrap);
        root.addView(stars, wrap);
        root.addView(positive, wrap);
        root.addView(negative, wrap);
        root.addView(close, wrap);
        dialog.setContentView(root);
        return dialog;
    }
}
