/*
 * Binds the in-call layout to the views declared in CallScreenBinding2. mapBindings walks the root
 * view once and fills a 45-entry array: the root at slot 0 and each listed ID at its slot from
 * sViewsWithIds. The constructor casts each slot to its view type and passes them to the base in
 * the base's parameter order. The layout has no variables or expressions, so rebinding only clears
 * the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res2.ViewIds;
import androidx.databinding.ViewDataBinding;

public class InCallScreenBinding extends app.binding.CallScreenBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 44 each hold one view ID, and each number must equal the bindings index used
        // for that view in the constructor. For example, avatarBorder goes to slot 27, and the
        // first view argument below reads bindings[27].
        sViewsWithIds.put(ViewIds.headerLayout, 1);
        sViewsWithIds.put(ViewIds.videoFrame, 2);
        sViewsWithIds.put(ViewIds.remoteVideoStream, 3);
        sViewsWithIds.put(ViewIds.writingFileIcon, 4);
        sViewsWithIds.put(ViewIds.avatarContainer, 5);
        sViewsWithIds.put(ViewIds.videoStream, 6);
        sViewsWithIds.put(ViewIds.callHangUpButton, 7);
        sViewsWithIds.put(ViewIds.controlLayout, 8);
        sViewsWithIds.put(ViewIds.callScreenBackGround, 9);
        sViewsWithIds.put(ViewIds.txtContactName, 10);
        sViewsWithIds.put(ViewIds.callAcceptedButton, 11);
        sViewsWithIds.put(ViewIds.callTimingText, 12);
        sViewsWithIds.put(ViewIds.speakerButton, 13);
        sViewsWithIds.put(ViewIds.connectingText, 14);
        sViewsWithIds.put(ViewIds.callToolbox, 15);
        sViewsWithIds.put(ViewIds.digit3, 16);
        sViewsWithIds.put(ViewIds.callButtonContainer, 17);
        sViewsWithIds.put(ViewIds.microphoneButton, 18);
        sViewsWithIds.put(ViewIds.statusText, 19);
        sViewsWithIds.put(ViewIds.userAvatar, 20);
        sViewsWithIds.put(ViewIds.networkText, 21);
        sViewsWithIds.put(ViewIds.gifCount, 22);
        sViewsWithIds.put(ViewIds.videoCallButton, 23);
        sViewsWithIds.put(ViewIds.chatScreenButton, 24);
        sViewsWithIds.put(ViewIds.keypadButton, 25);
        sViewsWithIds.put(ViewIds.currentCallBackground, 26);
        sViewsWithIds.put(ViewIds.avatarBorder, 27);
        sViewsWithIds.put(ViewIds.gifRecording, 28);
        sViewsWithIds.put(ViewIds.networkStatusIcon, 29);
        sViewsWithIds.put(ViewIds.loadingIcon, 30);
        sViewsWithIds.put(ViewIds.voiceCallLoadingView, 31);
        sViewsWithIds.put(ViewIds.subtitleText, 32);
        sViewsWithIds.put(ViewIds.iconView, 33);
        sViewsWithIds.put(ViewIds.peerAvatar, 34);
        sViewsWithIds.put(ViewIds.durationText, 35);
        sViewsWithIds.put(ViewIds.txtContactNumber, 36);
        sViewsWithIds.put(ViewIds.speedTestText, 37);
        sViewsWithIds.put(ViewIds.statusBar, 38);
        sViewsWithIds.put(ViewIds.callAddedButton, 39);
        sViewsWithIds.put(ViewIds.toolboxText, 40);
        sViewsWithIds.put(ViewIds.writingCallIcon, 41);
        sViewsWithIds.put(ViewIds.status_call, 42);
        sViewsWithIds.put(ViewIds.contentFrame, 43);
        sViewsWithIds.put(ViewIds.overlayView, 44);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InCallScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 45 is one more than the highest slot, 44, with slot 0 left for the root. A slot whose ID
        // is absent from the layout stays null, and its field ends up null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public InCallScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, bindings[44], the overlay view, comes second, and bindings[1], the header
        // layout, comes twenty-fourth. A view of the wrong type under a listed ID fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[43]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView) bindings[20]
            , (com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (org.webrtc.SurfaceViewRenderer) bindings[6]
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            );
        // The root ConstraintLayout comes from slot 0 and is kept only in this class, since the
        // base has no field for it. Its tag is cleared after mapBindings has matched it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the data binding library can return it later for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // There is nothing to apply, so binding just clears the flags; the views keep whatever
        // state callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every ID without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            // This call replaces the initializer's all-ones value at the end of the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            default :
            return false;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
