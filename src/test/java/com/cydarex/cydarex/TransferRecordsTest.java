/*
 * Robolectric tests of the transfer record list and detail screens, run against the local API
 * server that the tests reach through server. The list is checked for its status rows, load more
 * and refresh, a record inserted at the top, and a reload from page 1 on resume. The detail
 * screen, opened through openDetail, is checked for its fields and for the receipt image flow:
 * permission, picker result, upload, a refused second pick, reopening, delete and a failed upload.
 * Calls are counted per service through calls, and server.data() is edited to add records.
 */
package com.cydarex.cydarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.TransferRecordAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cydarex.cydarex.ui.ZhuanzhangDetailActivity;
import com.cydarex.cydarex.ui.ZhuanzhangRecordActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TransferRecordsTest extends AppTestBase {

    /**
     * Builds the detail screen for a record id, passed as a String extra. It waits until the order
     * number is filled, which marks the record as loaded.
     */
    private static ZhuanzhangDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanzhangDetailActivity.class).putExtra("id", id);
        ZhuanzhangDetailActivity detail = Robolectric.buildActivity(ZhuanzhangDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.getBinding().getOrderNoText().getText().length() > 0);
        return detail;
    }

    @Test
    public void listShowsTheUsersRecordsAndARowOpensItsDetail() {
        signIn("seed-user");
        ZhuanzhangRecordActivity list = Robolectric.buildActivity(ZhuanzhangRecordActivity.class).setup().get();
        RecyclerView rows = list.getBinding().getRecyclerView();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layOut(rows, 1920);
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        assertEquals("待处理", ((TextView) first.findViewById(R.id.statusText)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.actionButton).getVisibility());
        assertEquals("已完成", ((TextView) second.findViewById(R.id.statusText)).getText().toString());
        // The finished row's action is INVISIBLE rather than GONE, so it still takes its space in
        // the row.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.actionButton).getVisibility());

        // page 2 is empty: load more appends nothing, refresh goes back to page 1 and replaces the list
        pull(list.getBinding().getRefreshLayout(), false);
        // The second list call is the load more for page 2. settle lets its empty answer be
        // applied before the rows are counted.
        waitFor(() -> calls("App.Remit.GetRemitList").size() == 2);
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        pull(list.getBinding().getRefreshLayout(), true);
        waitFor(() -> calls("App.Remit.GetRemitList").size() == 3);
        settle();
        // Parameters are kept as strings, so page 1 appears as "1". get(2) is the third list
        // request, the refresh.
        assertEquals("1", calls("App.Remit.GetRemitList").get(2).get("page"));
        assertEquals(2, rows.getAdapter().getItemCount());

        // a new record comes in on top: the rows below move without being bound again, and keep opening their own
        JsonObject added = server.data().getAsJsonArray("remits").get(1).getAsJsonObject().deepCopy();
        added.addProperty("id", 3);
        JsonArray remits = new JsonArray();
        remits.add(added);
        remits.addAll(server.data().getAsJsonArray("remits"));
        server.data().add("remits", remits);
        pull(list.getBinding().getRefreshLayout(), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // After the insert, the view that showed record 2 at position 1 sits at position 2, and
        // position 1 holds the other old record. Opening "2" therefore shows the click uses the
        // row's current record, not the position it had when bound.
        second.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ZhuanzhangDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));

        // a row that showed a finished record, bound again to a pending one, shows the action again
        ((TransferRecordAdapter) rows.getAdapter()).bindViewHolder((TransferRecordAdapter.TransferRecordViewHolder) rows.getChildViewHolder(second), 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.actionButton).getVisibility());
    }

    @Test
    public void comingBackToTheListReloadsItFromTheFirstPage() {
        signIn("seed-user");
        // Ten copies of the first seeded record, ids 10 to 19, keep its user_id. As the waits
        // below expect, they raise the seed user's records from 2 to 12.
        for (int id = 10; id < 20; id++) {
            JsonObject more = server.data().getAsJsonArray("remits").get(0).getAsJsonObject().deepCopy();
            more.addProperty("id", id);
            server.data().getAsJsonArray("remits").add(more);
        }
        ActivityController<ZhuanzhangRecordActivity> controller = Robolectric.buildActivity(ZhuanzhangRecordActivity.class).setup();
        RecyclerView rows = controller.get().getBinding().getRecyclerView();
        // The first page is full at 10 rows. Load more then brings the remaining 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        pull(controller.get().getBinding().getRefreshLayout(), false);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // Pausing and resuming the screen makes a third list call, for page 1, which replaces the
        // 12 rows with the first 10.
        controller.pause().resume();
        waitFor(() -> calls("App.Remit.GetRemitList").size() == 3 && rows.getAdapter().getItemCount() == 10);
        assertEquals("1", calls("App.Remit.GetRemitList").get(2).get("page"));
    }

    @Test
    public void aUserWithoutRecordsSeesTheEmptyView() {
        signIn("new-user");
        ZhuanzhangRecordActivity list = Robolectric.buildActivity(ZhuanzhangRecordActivity.class).setup().get();
        waitFor(() -> list.getBinding().getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getBinding().getRecyclerView().getVisibility());
    }

    @Test
    public void detailShowsTheRecordWithAddWhileItHasNoImage() {
        signIn("seed-user");
        ZhuanzhangDetailActivity detail = openDetail("1");
        assertEquals("R0001", detail.getBinding().getOrderNoText().getText().toString());
        assertEquals("100 coins", detail.getBinding().getGoodsNameText().getText().toString());
        assertEquals("bank transfer", detail.getBinding().getRemarkText().getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().getAddImageButton().getVisibility());
        assertEquals(View.GONE, detail.getBinding().getImageContainer().getVisibility());
    }

    @Test
    public void addAskPermissionThenPicksUploadsAndKeepsOneReceiptWhichDeleteRemoves() throws IOException {
        signIn("seed-user");
        ZhuanzhangDetailActivity detail = openDetail("1");
        ShadowActivity shadow = shadowOf(detail);

        // Without the permission, the first click only asks for READ_MEDIA_IMAGES. Android sends
        // that request as an activity started for result with ACTION_REQUEST_PERMISSIONS, which
        // Robolectric records.
        detail.getBinding().getAddImageButton().performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadow.getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        detail.getBinding().getAddImageButton().performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(188, picker.requestCode);

        // The picker's result is fed back by hand with one picked file. The screen then counts one
        // of at most one and swaps the add button for the image.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked()))));
        assertEquals("(1/1)", detail.getBinding().getImageCountText().getText().toString());
        assertEquals(View.VISIBLE, detail.getBinding().getImageContainer().getVisibility());
        assertEquals(View.GONE, detail.getBinding().getAddImageButton().getVisibility());
        waitFor(() -> detail.getBinding().getIvFankuiImg3().getDrawable() != null);

        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked()))));
        // A second pick while one receipt is attached is refused with this toast. The final call
        // count shows it is never saved against the record.
        assertEquals("最多選擇一張照片", ShadowToast.getTextOfLatestToast());

        // the server kept the uploaded image against the record: reopened, it shows and previews large
        ZhuanzhangDetailActivity reopened = openDetail("1");
        waitFor(() -> reopened.getBinding().getImageContainer().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reopened.getBinding().getAddImageButton().getVisibility());
        reopened.getBinding().getIvFankuiImg3().performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_big_image));

        // The first screen is still alive, and the delete acts on it, not on the reopened one.
        detail.getBinding().getDeleteImageButton().performClick();
        assertEquals(View.GONE, detail.getBinding().getImageContainer().getVisibility());
        assertEquals(View.VISIBLE, detail.getBinding().getAddImageButton().getVisibility());
        assertEquals("(0/1)", detail.getBinding().getImageCountText().getText().toString());

        // an upload the server refuses (an empty file) says so and leaves nothing attached
        LocalMedia empty = new LocalMedia();
        // createTempFile makes an empty file, and the compressed path points at the same file, so
        // the upload sends zero bytes.
        empty.setPath(File.createTempFile("empty", ".jpg").getPath());
        empty.setCompressPath(empty.getPath());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(empty))));
        // The failure toast comes only after the upload answer, so it is awaited. The screen then
        // still counts zero.
        waitFor(() -> detail.getString(R.string.upload_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.getBinding().getImageContainer().getVisibility());
        assertEquals(View.VISIBLE, detail.getBinding().getAddImageButton().getVisibility());
        assertEquals("(0/1)", detail.getBinding().getImageCountText().getText().toString());
        // There is one EditRemitImg call in all, from the first receipt. The refused second pick,
        // the delete and the failed upload made none.
        assertEquals(1, calls("App.Remit.EditRemitImg").size());
    }

    /**
     * Writes an 8 by 8 bitmap as a JPEG to a temp file, so the upload has a file that is not
     * empty. Both the path and the compress path point at it.
     */
    private static LocalMedia picked() throws IOException {
        File file = File.createTempFile("receipt", ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        return media;
    }
}
