package binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.R;

import app.binding.DialogRatingBinding;
import app.rating.SurveyViewModel2;

/**
 * Binding the call module's mapper builds for altetia_dialog_fragment_rating_call; the views are
 * found by their ids, and the view model is only kept.
 */
public class RatingCallDialogBindingImpl extends DialogRatingBinding {

    public RatingCallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (ImageView) root.findViewById(R.id.btnClose),
            (Button) root.findViewById(R.id.btnSubmit),
            (ImageView) root.findViewById(R.id.imgStar1),
            (ImageView) root.findViewById(R.id.imgStar2),
            (ImageView) root.findViewById(R.id.imgStar3),
            (ImageView) root.findViewById(R.id.imgStar4),
            (ImageView) root.findViewById(R.id.imgStar5),
            (LinearLayout) root.findViewById(R.id.layoutNotice),
            (LinearLayout) root.findViewById(R.id.layoutSurvey),
            new CheckBox[] {
                root.findViewById(R.id.ratingOption1), root.findViewById(R.id.ratingOption2),
                root.findViewById(R.id.ratingOption3), root.findViewById(R.id.ratingOption4),
                root.findViewById(R.id.ratingOption5), root.findViewById(R.id.ratingOption6),
                root.findViewById(R.id.ratingOption7), root.findViewById(R.id.ratingOption8),
                root.findViewById(R.id.ratingOption9), root.findViewById(R.id.ratingOption10)},
            (TextView) root.findViewById(R.id.tvRateText),
            (RecyclerView) root.findViewById(R.id.rvQuestions));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable SurveyViewModel2 viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
