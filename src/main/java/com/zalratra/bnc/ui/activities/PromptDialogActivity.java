/*
 * Shows a prompt dialog whose content comes from the launching Intent's extras. onCreate copies
 * those extras into fields and decodes the dialog type. On first creation it adds a
 * PromptDialogFragment built from them to fragment_content. The fragment's callbacks and the close
 * button each turn into a result code, and then the activity finishes. A positive action yields
 * RESULT_ACTION_SELECTED, while a negative action, a dismissal or a close-button tap yields
 * RESULT_NEGATIVE_ACTION_SELECTED.
 */
package com.zalratra.bnc.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.fragments.PromptDialogFragment;

/**
 * This Activity shows a prompt dialog.
 * <p>
 * A correct Intent is built via PromptDialogActivity.newIntent();
 * Actions by the user are reported via the onActivityResult callback, using the constants RESULT_ACTION_SELECTED and
 * RESULT_NEGATIVE_ACTION_SELECTED
 */
public class PromptDialogActivity extends BNCActivity implements PromptDialogFragment.OnFragmentInteractionListener {


    static public class DialogType {

        public enum Type {
            Default(0),
            Fineprint(1),
            Question(2);

            private final int id;

            Type(int id) {
                this.id = id;
            }

            public int getValue() {
                return id;
            }
        }

        ;

        /**
         * Decodes the int stored in EXTRA_DIALOG_TYPE. Unknown values fall back to Default, so an
         * Intent carrying, for example, 7 still shows a Default dialog.
         */
        public static Type typeFromValue(int value) {
            switch (value) {
                case 0:
                    return Type.Default;
                case 1:
                    return Type.Fineprint;
                case 2:
                    return Type.Question;
                default:
                    return Type.Default;
            }
        }
    }

    /**
     * These are the result codes passed to setResult just before finish, so the caller reads them
     * as resultCode in onActivityResult.
     */
    public static final int RESULT_ACTION_SELECTED = 1;
    public static final int RESULT_NEGATIVE_ACTION_SELECTED = 2;

    public static final String EXTRA_IMAGE_RESOURCE = "EXTRA_IMAGE_RESOURCE";
    public static final String EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE";
    public static final String EXTRA_IMAGE_TEXT = "EXTRA_IMAGE_TEXT";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    public static final String EXTRA_ACTION_TEXT = "EXTRA_ACTION_TEXT";
    public static final String EXTRA_ACTION_TEXT_NEGATIVE = "EXTRA_ACTION_TEXT_NEGATIVE";

    private int imageResource;
    private String imageText;
    private String title;
    private String message;
    private String actionText;
    private String actionTextNegative;
    private DialogType.Type type;

    /**
     * Stores the type as its int value, which onCreate decodes with typeFromValue. This method
     * never sets EXTRA_IMAGE_TEXT or EXTRA_ACTION_TEXT_NEGATIVE, so a caller needing those must
     * add them to the returned Intent itself.
     */
    public static Intent newIntent(Context context, int imageResourceId, String title, String message, String actionText, DialogType.Type type) {
        Intent intent = new Intent(context, PromptDialogActivity.class);
        intent.putExtra(EXTRA_IMAGE_RESOURCE, imageResourceId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_ACTION_TEXT, actionText);
        intent.putExtra(EXTRA_DIALOG_TYPE, type.getValue());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_dialog);

        // Each hasExtra guard leaves the field at its default (0 for the image, null for strings)
        // when the extra is absent.
        if (getIntent().hasExtra(EXTRA_IMAGE_RESOURCE)) {
            this.imageResource = getIntent().getIntExtra(EXTRA_IMAGE_RESOURCE, 0);
        }
        if (getIntent().hasExtra(EXTRA_IMAGE_TEXT)) {
            this.imageText = getIntent().getStringExtra(EXTRA_IMAGE_TEXT);
        }
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            this.title = getIntent().getStringExtra(EXTRA_TITLE);
        }
        if (getIntent().hasExtra(EXTRA_MESSAGE)) {
            this.message = getIntent().getStringExtra(EXTRA_MESSAGE);
        }

        if (getIntent().hasExtra(EXTRA_ACTION_TEXT)) {
            this.actionText = getIntent().getStringExtra(EXTRA_ACTION_TEXT);
        }

        if (getIntent().hasExtra(EXTRA_ACTION_TEXT_NEGATIVE)) {
            this.actionTextNegative = getIntent().getStringExtra(EXTRA_ACTION_TEXT_NEGATIVE);
        }

        // A missing type extra falls back to Default's value 0.
        int dialogType = getIntent().getIntExtra(EXTRA_DIALOG_TYPE, DialogType.Type.Default.getValue());
        this.type = DialogType.typeFromValue(dialogType);

        // After recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a second dialog in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment();
        }

        // The close button reports the same negative result as the fragment's negative action.
        AppCompatImageButton backButton = findViewById(R.id.button_close);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeAction();
            }
        });
    }

    private void installInitialFragment() {
        // The overload that takes image text is used only when EXTRA_IMAGE_TEXT was supplied;
        // otherwise the fragment is built without it.
        if (imageText != null) {

            PromptDialogFragment dialogFragment =
                    PromptDialogFragment.newInstance(imageResource, imageText, title, message, actionText, actionTextNegative, type);
            setFragment(dialogFragment);
        } else {
            PromptDialogFragment dialogFragment =
                    PromptDialogFragment.newInstance(imageResource, title, message, actionText, actionTextNegative, type);
            setFragment(dialogFragment);

        }
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Uses add rather than replace; installInitialFragment calls this only when the container
        // holds no fragment.
        transaction.add(R.id.fragment_content, fragment);
        transaction.commit();
    }

    /**
     * A dismissal is reported to the caller exactly like a negative choice.
     */
    @Override
    public void onDismiss() {
        onNegativeAction();
    }

    @Override
    public void onPositiveAction() {
        setResult(RESULT_ACTION_SELECTED);
        finish();
    }

    @Override
    public void onNegativeAction() {
        setResult(RESULT_NEGATIVE_ACTION_SELECTED);
        finish();
    }
}
