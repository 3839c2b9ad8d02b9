/*
 * Click handler that, for kind 0, stores this row's index in the shared MutableIntState and then
 * asks the launcher to open the system picker for images only, on the photos tab. The index is
 * written before launch, so it is already set when the picker's result comes back. Any other kind
 * does nothing and returns null.
 */
package app.list;

import android.os.ext.SdkExtensions;

import android.os.Build;
import android.provider.MediaStore;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

/**
 * kind 0 remembers which option row picks and launches the image picker. Any other kind returns null.
 */
public final class PickMediaAction implements Function0 {
    public final int index;
    /**
     * Both are typed Object; kind 0 casts them to ActivityResultLauncher and MutableIntState.
     */
    public final Object launcher, pickingIndex;
    public final int kind;

    public PickMediaAction(Object launcher, int index, int kind, Object pickingIndex) {
        this.kind = kind;
        this.index = index;
        this.launcher = launcher;
        this.pickingIndex = pickingIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.pickingIndex).setIntValue(this.index);
                PickVisualMedia.DefaultTab.PhotosTab mediaSelection = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                PickVisualMedia.DefaultTab.PhotosTab defaultSelection = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                int sdk = Build.VERSION.SDK_INT;
                // MediaStore.getPickImagesMaxLimit is only available on API 33, or on API 30 and
                // above with R extension level 2, so each call sits behind this check.
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                PickVisualMedia.ImageOnly imageOnly = PickVisualMedia.ImageOnly.INSTANCE;
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                f.h_2 request = new f.h_2();
                request.a = defaultSelection;
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                request.a = mediaSelection;
                request.b = imageOnly;
                ((ActivityResultLauncher) this.launcher).launch(request.real());
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
