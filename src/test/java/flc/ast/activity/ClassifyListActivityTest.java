/*
 * Checks ClassifyListActivity's size dialog for one ID photo category read from the app's
 * idPhoto.json asset. The category is put in the static sClassifyBean before the activity starts,
 * and tapping a size opens SizeDialog with its name and pixel size. The album choice asks for
 * image permission and, once it is granted, opens SelectPhotoActivity with type 1. The camera
 * choice goes through CameraActivity's shutter to SizeEditActivity with the shot's path. tap,
 * toast and next come from SelectPhotoActivityTest.
 */
package flc.ast.activity;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.util.List;
import czqf.jljj.jsnab.R;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityClassifyListBinding;
import flc.ast.dialog.SizeDialog;

import static android.Manifest.permission.*;
import static flc.ast.TestSupport.*;
import static flc.ast.activity.SelectPhotoActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassifyListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Taps the row at pos and returns the dialog, which must be a SizeDialog that is showing.
     */
    private Dialog sizeDialog(ActivityClassifyListBinding b, int pos) {
        tap(b.rvList, pos);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SizeDialog && d.isShowing());
        return d;
    }

    @Test
    public void sizeDialogOpensPickerAfterPermissionOrCameraWhoseShotGoesToSizeEdit() throws Exception {
        List<ClassifyBean> classes = new Gson().fromJson(new InputStreamReader(app.getAssets().open("idPhoto.json")),
                new TypeToken<List<ClassifyBean>>() {}.getType());
        // Entry 2 of the asset's list supplies every expected text below.
        ClassifyBean passports = ClassifyListActivity.sClassifyBean = classes.get(2);
        ClassifyListActivity a = Robolectric.setupActivity(ClassifyListActivity.class);
        ActivityClassifyListBinding b = a.mDataBinding;
        assertEquals(passports.getName(), b.tvTitle.getText().toString());
        // The list must hold the category's own sizes, in order.
        assertEquals(passports.getIdPhotos(), tap(b.rvList, -1).getData());
        ClassifyBean.IdPhotosBean size = passports.getIdPhotos().get(1);

        Dialog d = sizeDialog(b, 1);
        assertEquals(size.getName(), ((TextView) d.findViewById(R.id.tvSizeName)).getText().toString());
        // The pixel line reads width, x, height, then px.
        assertEquals(size.getPixelW() + "x" + size.getPixelH() + "px", ((TextView) d.findViewById(R.id.tvSizePx)).getText().toString());
        click(d.findViewById(R.id.tvSizeAlbum));
        assertFalse(d.isShowing());
        toast(R.string.download_select_pic_hint);
        // Discards the pending started activity, so the later lookup sees the one started after
        // the grant.
        shadowOf(app).getNextStartedActivity();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertTrue(List.of(req.requestedPermissions).contains(READ_MEDIA_IMAGES));
        shadowOf(app).grantPermissions(req.requestedPermissions);
        // The grant result is fed in by hand; an int array of zeros means PERMISSION_GRANTED for
        // every entry, since that constant is 0.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        idle();
        assertEquals(1, next(SelectPhotoActivity.class).getIntent().getIntExtra("type", -1));

        // Camera and microphone are granted beforehand, so the camera route runs without a
        // request.
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO);
        click(sizeDialog(b, 0).findViewById(R.id.tvSizeCamera));
        click(next(CameraActivity.class).mDataBinding.ivCameraShutter);
        // The intent is peeked first, so its extras can still be read after next takes it.
        Intent edit = shadowOf(app).peekNextStartedActivity();
        next(SizeEditActivity.class);
        // On this camera route the boolean type extra is true, and path must name a non-empty
        // file.
        assertTrue(edit.getBooleanExtra("type", false));
        assertTrue(new File(edit.getStringExtra("path")).length() > 0);
    }
}
