/*
 * Screen for choosing a security question and answer, or for checking the answer when the password
 * is forgotten; the mode passed to newInstance picks which. onViewCreated sets up the views for
 * the mode and fills the spinner from the security_questions array, preselecting the saved
 * question. The save button stays enabled only for a non-empty answer within the counter limit.
 * Saving stores the spinner position and the answer in AppSettings, while verifying checks the
 * typed answer through AppSettings. Results go to the ResultCallback given at creation, which is
 * dropped on detach.
 */
package com.vellaria.speed.booster.ui.applock;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.databinding.FragmentSecurityQuestionBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.FontUtils;
import com.phone.fast.clean.zboost.R;

public class SecurityQuestionFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroy; updateConfirmState returns early while it is
     * null.
     */
    FragmentSecurityQuestionBinding binding;

    /**
     * 0: first setup, can be skipped
     * 1: from setting
     * 2: forget password
     */

    private int mode = 0;

    /**
     * This stays -1 until the spinner listener reports a selection; onConfirmClick saves the
     * spinner's shown selection instead.
     */
    private int selectedQuestion = -1;

    /**
     * Held only from newInstance until onDetach. It is not stored in the arguments, so if the
     * system recreates this fragment, the new instance has no callback and mode 0.
     */
    private ResultCallback callback;


    /**
     * Receives true only after a correct answer in mode 2; skipping and saving both report false.
     */
    public interface ResultCallback{
       void onResult(boolean result);
    }

    private void onCancelClick(View view){
        if(callback != null){
            callback.onResult(false);
        }
    }

    private void onVerifyAnswerClick(View view){
        // A wrong answer disables the button and shows an error. Typing again runs
        // updateConfirmState, which enables the button again and clears the error.
        boolean result = AppSettings.checkSecurityAnswer(binding.answerEditText.getText().toString());
        if(result){
            if(callback != null){
                callback.onResult(result);
            }
        }else{
            binding.btnSave.setEnabled(false);
            binding.btnSave.setAlpha(0.2f);
            binding.answerInputLayout.setError(getString(R.string.answer_error));
        }
    }

    private void onConfirmClick(View view){
        // The answer is stored exactly as typed. The callback then gets false, the same result as
        // skipping.
        AppSettings.setSecurityQuestion(binding.questionSpinner.getSelectedItemPosition());
        String answer = binding.answerEditText.getText().toString();
        AppSettings.setSecurityAnswer(answer);
        if(callback != null){
            callback.onResult(false);
        }
    }

    private void onBackClick(View view){
        requireActivity().onBackPressed();
    }


    /**
     * Mode and callback are assigned on the instance directly rather than passed through
     * arguments.
     */
    public static SecurityQuestionFragment newInstance(int mode, ResultCallback callback) {
        SecurityQuestionFragment fragment = new SecurityQuestionFragment();
        fragment.mode = mode;
        fragment.callback = callback;
        return fragment;
    }

    private void updateConfirmState(){
        if(binding == null){
            return;
        }
        Editable text = binding.answerEditText.getText();
        int len = text == null ? 0 : text.length();
        // The button is enabled for lengths from 1 up to the counter maximum. For example, with a
        // maximum of 20, an empty answer and a 21-character answer both disable it. Any error left
        // by a failed verification is cleared on every change.
        boolean enabled = len <= binding.answerInputLayout.getCounterMaxLength() && len > 0;
        binding.btnSave.setEnabled(enabled);
        binding.btnSave.setAlpha(enabled ? 1f : 0.2f);
        binding.answerInputLayout.setError(null);
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = (FragmentSecurityQuestionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_security_question, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Mode 0 hides the back button and shows an underlined skip link that reports false.
        if(mode == 0){
            binding.btnBack.setVisibility(View.GONE);
            binding.btnSkip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.btnSkip.setVisibility(View.VISIBLE);
            binding.btnSkip.setOnClickListener(this::onCancelClick);
        }

        if(mode == 1){
            // When an answer is already saved, the fields are locked and Reset takes Save's place.
            // Reset unlocks them and empties the answer, so a new one has to be typed before
            // saving.
            if(!TextUtils.isEmpty(AppSettings.getSecurityAnswer())) {
                binding.questionSpinner.setEnabled(false);
                binding.answerEditText.setEnabled(false);
                binding.btnSave.setVisibility(View.GONE);
                binding.btnReset.setVisibility(View.VISIBLE);
            }
            binding.answerEditText.setText(AppSettings.getSecurityAnswer());
            binding.btnReset.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    binding.questionSpinner.setEnabled(true);
                    binding.answerEditText.setEnabled(true);
                    binding.btnSave.setVisibility(View.VISIBLE);
                    binding.btnReset.setVisibility(View.GONE);
                    binding.answerEditText.setText("");
                }

            });
        }

        // Mode 2 reuses the layout for verification: the titles are hidden, the spinner is locked
        // on the saved question, and Save checks the answer instead of storing it.
        if(mode == 2){//from forget password
            binding.tvTitle.setText(R.string.forgot_password_title);
            binding.titleQuestion.setVisibility(View.INVISIBLE);
            binding.titleAnswer.setVisibility(View.INVISIBLE);
            binding.questionSpinner.setBackgroundResource(0);
            binding.btnSave.setText(R.string.btn_confirm);
            binding.btnSave.setOnClickListener(this::onVerifyAnswerClick);
            binding.questionSpinner.setEnabled(false);
        }else {
            binding.btnSave.setOnClickListener(this::onConfirmClick);
        }

        binding.btnBack.setOnClickListener(this::onBackClick);




        binding.questionSpinner.setAdapter(new ArrayAdapter<>(
                getContext(),
                R.layout.spinner_dropdown_item,
                R.id.text1,
                getResources().getStringArray(R.array.security_questions)));

        // The saved question index preselects the spinner, which in mode 2 is the question the
        // user must answer.
        binding.questionSpinner.setSelection(AppSettings.getSecurityQuestion(), true);
        binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedQuestion = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        binding.answerEditText.setTypeface(FontUtils.getTypeface());
        binding.answerInputLayout.setTypeface(FontUtils.getTypeface());
        binding.answerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmState();
            }
        });

        // Runs once at setup so the button matches the starting text, for example disabled when
        // the field starts empty.
        updateConfirmState();

    }
}
