package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * fragment_security_question: views only, nothing bound.
 */
public class FragmentSecurityQuestionBindingImpl extends FragmentSecurityQuestionBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.answer_edit_text, R.id.answer_input_layout, R.id.btn_back, R.id.btn_reset,
                R.id.btn_save, R.id.btn_skip, R.id.img_pattern, R.id.line, R.id.question_spinner,
                R.id.title_answer, R.id.title_question, R.id.tv_tip, R.id.tv_title};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public FragmentSecurityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentSecurityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (TextInputEditText) b[1], (TextInputLayout) b[2], (ImageView) b[3],
                (CustomTextView) b[4], (CustomTextView) b[5], (CustomTextView) b[6], (ImageView) b[7], (View) b[8],
                (AppCompatSpinner) b[9], (CustomTextView) b[10], (CustomTextView) b[11], (CustomTextView) b[12],
                (CustomTextView) b[13]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
