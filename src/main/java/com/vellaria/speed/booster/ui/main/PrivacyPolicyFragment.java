/*
 * Shows a privacy consent screen with a checkbox that starts checked, a link that opens the policy
 * page, and a start button. Toggling the box changes the button's look and whether a tip is shown.
 * Tapping start while the box is checked reports agreement to the callback given to newInstance
 * and saves it in SettingsStore. Nothing is reported while the box is unchecked.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.speed.booster.databinding.FragmentPrivacyBinding;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;

public class PrivacyPolicyFragment extends BaseFragment {

    private FragmentPrivacyBinding binding;
    private PrivacyResultCallback callback;

    /**
     * Reports at most once because the callback is dropped after use; further taps on start only
     * save the setting again.
     */
    private void notifyCallback(boolean isAgree) {
        if (callback != null) {
            callback.onResult(isAgree);
            callback = null;
        }
    }

    private void onAgreeClick(View view) {
        if (binding.checkBox.isSelected()) {
            notifyCallback(true);
            SettingsStore.setPrivacyAgreed(getContext(), true);
        }
    }

    /**
     * The button stays clickable when unchecked and only fades to 0.38 alpha; onAgreeClick checks
     * the box's selected state itself.
     */
    private void onCheckToggled(View view) {
        boolean selected = !binding.checkBox.isSelected();
        binding.checkBox.setSelected(selected);
        binding.btnStart.setAlpha(selected ? 1f : 0.38f);
        binding.tvTip.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The clickable span covers the last 14 characters, positions 13 to 27, so only the words
        // Privacy Policy open the page. LinkMovementMethod is what passes taps to the span.
        SpannableString span = new SpannableString("Agree to the Privacy Policy");
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils2.openUrl(getContext(), "https://policy.example/privacypolicy.html");
            }
        }, span.length() - "Privacy Policy".length(), span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrivacyPolicy.setText(span);

        binding.tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnStart.setOnClickListener(this::onAgreeClick);
        binding.checkBox.setSelected(true);
        binding.checkBox.setOnClickListener(this::onCheckToggled);

    }

    /**
     * The callback is kept only in a field, so a copy the system rebuilds through the default
     * constructor reports nothing.
     */
    public static PrivacyPolicyFragment newInstance(PrivacyResultCallback callback) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.callback = callback;
        return fragment;
    }

    public interface PrivacyResultCallback {
        void onResult(boolean agree);
    }
}
