package com.vellaria.speed.booster.ui.common;

import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.model.ComeFrom;

/**
 * The result page after a boost, a CPU cooling or a battery optimisation.
 */
public class BoostResultFragment extends CleanResultFragment {

    public static Fragment newInstance(@ComeFrom int comeFrom, String actionTitle, String title, String desc) {
        return withArguments(new BoostResultFragment(), comeFrom, actionTitle, title, desc);
    }
}
