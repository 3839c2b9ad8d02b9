package app.list;

import android.os.ext.SdkExtensions;

import android.os.Build;
import android.provider.MediaStore;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;

/**
 * kind 0 launches a media request. Any other kind returns an array of count descriptors.
 */
public final class PickMediaAction implements Function0 {
    public final int count;
    public final Object payload, target;
    public final int kind;

    public PickMediaAction(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.count = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.count);
                g.c_2 mediaSelection = g.c_2.a;
                g.b_2 defaultSelection = g.b_2.a;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit();
                }
                g.a_2 imageOnly = g.a_2.a;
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
                ((ActivityResultLauncher) this.payload).launch(request.real());
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
