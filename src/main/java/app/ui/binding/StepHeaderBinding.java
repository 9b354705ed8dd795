package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlaria.cyvomex.foxsdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The three-step header of the loan wizard (llToolbarPosition): a numbered circle, a header and a
 * sub-header per step.
 */
public final class StepHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final TextView imgStep1, imgStep2, imgStep3;
    public final TextView tvHeader1, tvHeader2, tvHeader3;
    public final TextView tvSubHeader1, tvSubHeader2, tvSubHeader3;

    private StepHeaderBinding(@NonNull LinearLayout rootView, TextView[] views) {
        this.rootView = rootView;
        this.imgStep1 = views[0];
        this.imgStep2 = views[1];
        this.imgStep3 = views[2];
        this.tvHeader1 = views[3];
        this.tvHeader2 = views[4];
        this.tvHeader3 = views[5];
        this.tvSubHeader1 = views[6];
        this.tvSubHeader2 = views[7];
        this.tvSubHeader3 = views[8];
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepHeaderBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.imgStep1, R.id.imgStep2, R.id.imgStep3, R.id.tvHeader1, R.id.tvHeader2,
                R.id.tvHeader3, R.id.tvSubHeader1, R.id.tvSubHeader2, R.id.tvSubHeader3};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = (TextView) ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new StepHeaderBinding((LinearLayout) rootView, views);
    }

    /** Binds the step header included under llToolbarPosition in rootView. */
    @NonNull
    static StepHeaderBinding bindIncluded(@NonNull View rootView) {
        View view = ViewBindings.findChildViewById(rootView, R.id.llToolbarPosition);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(R.id.llToolbarPosition);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return bind(view);
    }
}
