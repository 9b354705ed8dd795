package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the hotline layout that its users read.
 */
public final class HotlineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final LinearLayout layoutImagePlaceholder;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ProgressBar progressUploadImage;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AppCompatButton btnSendRequest;

    @NonNull
    public final AppCompatImageView imvCaptureImage;

    @NonNull
    public final AppCompatButton btnTabHistory;

    @NonNull
    public final AppCompatButton btnTabRequest;

    @NonNull
    public final LinearLayout llChooseTransaction;

    @NonNull
    public final AppCompatEditText edtDescription;

    @NonNull
    public final AppCompatTextView tvCharCount;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final LinearLayout layoutRequest;

    @NonNull
    public final ShimmerFrameLayout shimmerHistory;

    @NonNull
    public final LinearLayout layoutHistoryList;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvTransactionCode;

    @NonNull
    public final AppCompatTextView tvTransactionType;

    public HotlineBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding toolbar, @NonNull LinearLayout layoutImagePlaceholder, @NonNull RecyclerView rvImages, @NonNull ProgressBar progressUploadImage, @NonNull LinearLayout layoutEmpty, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatButton btnSendRequest, @NonNull AppCompatImageView imvCaptureImage, @NonNull AppCompatButton btnTabHistory, @NonNull AppCompatButton btnTabRequest, @NonNull LinearLayout llChooseTransaction, @NonNull AppCompatEditText edtDescription, @NonNull AppCompatTextView tvCharCount, @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutRequest, @NonNull ShimmerFrameLayout shimmerHistory, @NonNull LinearLayout layoutHistoryList, @NonNull RecyclerView rvHistory, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvTransactionCode, @NonNull AppCompatTextView tvTransactionType) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layoutImagePlaceholder = layoutImagePlaceholder;
        this.rvImages = rvImages;
        this.progressUploadImage = progressUploadImage;
        this.layoutEmpty = layoutEmpty;
        this.swipeRefresh = swipeRefresh;
        this.btnSendRequest = btnSendRequest;
        this.imvCaptureImage = imvCaptureImage;
        this.btnTabHistory = btnTabHistory;
        this.btnTabRequest = btnTabRequest;
        this.llChooseTransaction = llChooseTransaction;
        this.edtDescription = edtDescription;
        this.tvCharCount = tvCharCount;
        this.layoutHistory = layoutHistory;
        this.layoutRequest = layoutRequest;
        this.shimmerHistory = shimmerHistory;
        this.layoutHistoryList = layoutHistoryList;
        this.rvHistory = rvHistory;
        this.scrollView = scrollView;
        this.tvTransactionCode = tvTransactionCode;
        this.tvTransactionType = tvTransactionType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotlineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.layoutImagePlaceholder;
            LinearLayout layoutImagePlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutImagePlaceholder == null) {
                break missingId;
            }

            id = R.id.rvImages;
            RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.progressUploadImage;
            ProgressBar progressUploadImage = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressUploadImage == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.btnSendRequest;
            AppCompatButton btnSendRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendRequest == null) {
                break missingId;
            }

            id = R.id.imvCaptureImage;
            AppCompatImageView imvCaptureImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvCaptureImage == null) {
                break missingId;
            }

            id = R.id.btnTabHistory;
            AppCompatButton btnTabHistory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTabHistory == null) {
                break missingId;
            }

            id = R.id.btnTabRequest;
            AppCompatButton btnTabRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTabRequest == null) {
                break missingId;
            }

            id = R.id.llChooseTransaction;
            LinearLayout llChooseTransaction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llChooseTransaction == null) {
                break missingId;
            }

            id = R.id.edtDescription;
            AppCompatEditText edtDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtDescription == null) {
                break missingId;
            }

            id = R.id.tvCharCount;
            AppCompatTextView tvCharCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCharCount == null) {
                break missingId;
            }

            id = R.id.layoutHistory;
            LinearLayout layoutHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHistory == null) {
                break missingId;
            }

            id = R.id.layoutRequest;
            LinearLayout layoutRequest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRequest == null) {
                break missingId;
            }

            id = R.id.shimmerHistory;
            ShimmerFrameLayout shimmerHistory = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerHistory == null) {
                break missingId;
            }

            id = R.id.layoutHistoryList;
            LinearLayout layoutHistoryList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHistoryList == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvTransactionCode;
            AppCompatTextView tvTransactionCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionCode == null) {
                break missingId;
            }

            id = R.id.tvTransactionType;
            AppCompatTextView tvTransactionType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionType == null) {
                break missingId;
            }

            return new HotlineBinding((ConstraintLayout) rootView, toolbar, layoutImagePlaceholder, rvImages, progressUploadImage, layoutEmpty, swipeRefresh, btnSendRequest, imvCaptureImage, btnTabHistory, btnTabRequest, llChooseTransaction, edtDescription, tvCharCount, layoutHistory, layoutRequest, shimmerHistory, layoutHistoryList, rvHistory, scrollView, tvTransactionCode, tvTransactionType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
