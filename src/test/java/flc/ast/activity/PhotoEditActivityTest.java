/*
 * Follows the preset-size path. The third size in PhotoSizeEditActivity opens SelectPhotoActivity,
 * and the single stored photo goes to PhotoEditActivity, whose crop frame takes the preset ratio.
 * The cut is then saved through IdPreviewActivity into otherFolder. saveInPreview and near come
 * from MadeIdActivityTest.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Application;
import android.graphics.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;
import flc.ast.FakeMediaStore;
import flc.ast.databinding.ActivityPhotoEditBinding;

import static flc.ast.TestSupport.*;
import static flc.ast.activity.MadeIdActivityTest.*;
import static flc.ast.activity.SelectPhotoActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void presetRatioFrameCutsThatPartOfThePhotoAtFullResolution() throws Exception {
        FakeMediaStore.register(new File(app.getCacheDir(), "media"));
        File in = new File(app.getCacheDir(), "bands.png");
        // Draws a 300x400 green picture with a red band over the top 80 rows and a blue band over
        // the bottom 80, so a correctly centred cut shows green at its corners.
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=0x00A000:s=300x400", "-vf",
                "drawbox=y=0:h=80:color=red:t=fill,drawbox=y=320:h=80:color=blue:t=fill", "-frames:v", "1", in.getPath());
        FakeMediaStore.add("images", in);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PhotoSizeEditActivity sizes = Robolectric.setupActivity(PhotoSizeEditActivity.class);
        // Size item 2 is expected to be the 4:3 preset described as 800x600px.
        tap(sizes.mDataBinding.rvSize, 2);
        SelectPhotoActivity picker = next(SelectPhotoActivity.class);
        waitFor("the photos", () -> tap(picker.mDataBinding.rvList, -1).getItemCount() == 1, 5000);
        tap(picker.mDataBinding.rvList, 0);
        click(picker.mDataBinding.tvConfirm);
        PhotoEditActivity a = next(PhotoEditActivity.class);
        idle();
        ActivityPhotoEditBinding b = a.mDataBinding;
        assertEquals("4:3", b.tvTitle.getText().toString());
        assertEquals("800x600px", b.tvDesc.getText().toString());
        RectF image = b.ivImage.getBitmapRect(), frame = b.cropImgView.getCropRect();
        // The image is scaled below its 300-pixel width to fit the view. The frame is 4:3, as wide
        // as the image and centred on it vertically, within half a pixel.
        assertTrue(image.width() < 300);
        assertEquals(4 / 3f, frame.width() / frame.height(), 0.01);
        assertEquals(image.width(), frame.width(), 0.5);
        assertEquals(image.centerY(), frame.centerY(), 0.5);

        click(b.ivOutPut);
        waitFor("the cut", () -> shadowOf(app).peekNextStartedActivity() != null, 5000);
        Bitmap out = saveInPreview("otherFolder");
        // The cut comes from the full-resolution photo: 300 wide and 300 * 3 / 4 = 225 high,
        // within one pixel. Centred, it spans rows 87.5 to 312.5, so it misses both bands and its
        // corners are green.
        assertEquals(300, out.getWidth(), 1);
        assertEquals(225, out.getHeight(), 1);
        assertTrue(near(out.getPixel(1, 1), 0x00A000) && near(out.getPixel(298, out.getHeight() - 2), 0x00A000));
        // After the save, the size screen, the picker and the editor must all be finishing.
        assertTrue(a.isFinishing() && picker.isFinishing() && sizes.isFinishing());
    }
}
