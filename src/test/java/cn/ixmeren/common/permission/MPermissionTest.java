/*
 * Robolectric tests of the MPermission builder (with, addRequestCode, permissions, request) and of
 * how answers come back. The answer comes back through each screen's onRequestPermissionsResult,
 * which hands it to MPermission to pick the annotated handlers whose value equals the request
 * code. Each test screen records the handlers that ran in its calls list, and the tests compare
 * that list. A test first builds and sends a request, or feeds an answer straight into
 * onRequestPermissionsResult, then checks what was asked and which handlers ran, in what order.
 */
package cn.ixmeren.common.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.ixmeren.common.permission.annotation.OnMPermissionDenied;
import cn.ixmeren.common.permission.annotation.OnMPermissionGranted;
import cn.ixmeren.common.permission.annotation.OnMPermissionNeverAskAgain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Runtime permissions (L20): what is asked, and which annotated handler an answer reaches. */
@RunWith(RobolectricTestRunner.class)
public class MPermissionTest {

    /**
     * Short names for the permissions and result codes used in the fake answers below.
     */
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /** A screen as the app writes them: handlers for request code 1, one for another request. */
    public static class AskingActivity extends FragmentActivity {
        /**
         * Handler names in the order MPermission called them; each test starts from a fresh, empty
         * activity.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The support FragmentActivity's super call forwards answers for fragment requests to
            // the fragment. Those answers carry a request code with the fragment marked in its
            // upper bits, so the MPermission call after it matches none of this activity's
            // handlers.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

        @OnMPermissionGranted(1)
        public void granted() {
            calls.add("granted");
        }

        @OnMPermissionDenied(1)
        public void denied() {
            calls.add("denied");
        }

        @OnMPermissionNeverAskAgain(1)
        public void neverAskAgain() {
            calls.add("never");
        }

        /**
         * A handler on request code 2 shows that routing goes by code: a code-2 answer must not
         * reach the code-1 handlers above.
         */
        @OnMPermissionGranted(2)
        public void otherGranted() {
            calls.add("granted 2");
        }
    }

    public static class AskingFragment extends Fragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment itself is the target, so only its own annotated methods are searched.
            MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

        /**
         * 0x01 is the same value as 1; the fragment's handlers share the activity's code but must
         * still not be mixed up with them.
         */
        @OnMPermissionGranted(0x01)
        public void granted() {
            calls.add("granted");
        }

        @OnMPermissionDenied(0x01)
        public void denied() {
            calls.add("denied");
        }
    }

    private static AskingActivity open() {
        // setup() runs the activity through create, start and resume, so it is live when a request
        // is made from it.
        return Robolectric.buildActivity(AskingActivity.class).setup().get();
    }

    @Test
    public void asksOnlyForWhatIsNotHeldAndGrantsAtOnceWhenAllAre() {
        AskingActivity activity = open();
        // The grant is made on the application, so it holds for every activity opened later in
        // this test, including the second one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // CAMERA is already held, so only CONTACTS should go to the system, and no handler runs
        // until an answer arrives.
        MPermission.with(activity).addRequestCode(1).permissions(CAMERA, CONTACTS).request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{CONTACTS}, asked.requestedPermissions);
        assertEquals(1, asked.requestCode);
        assertEquals(0, activity.calls.size());

        AskingActivity again = open();
        // Now both permissions are held, so request() asks nothing and calls the granted handler
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);
        MPermission.with(again).addRequestCode(1).permissions(CAMERA, CONTACTS).request();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertEquals(Arrays.asList("granted"), again.calls);
    }

    @Test
    public void grantedAnswerRunsTheHandlerOfItsRequestCodeOnly() {
        AskingActivity activity = open();
        // Both granted under code 2: only otherGranted runs, not the code-1 handlers.
        activity.onRequestPermissionsResult(2, new String[]{CAMERA, CONTACTS}, new int[]{GRANTED, GRANTED});
        assertEquals(Arrays.asList("granted 2"), activity.calls);
    }

    @Test
    public void deniedAnswerRunsDeniedAndNeverAskAgainWhenTheSystemWillNotAskAgain() {
        AskingActivity activity = open();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Rationale true means the system may still ask again, so a denial runs only the denied
        // handler.
        shadowOf(pm).setShouldShowRequestPermissionRationale(CONTACTS, true);
        activity.onRequestPermissionsResult(1, new String[]{CAMERA, CONTACTS}, new int[]{GRANTED, DENIED});
        assertEquals(Arrays.asList("denied"), activity.calls);

        // Cleared so the second assertion sees only the second answer.
        activity.calls.clear();
        // Rationale false after a denial means the user chose not to be asked again: denied runs
        // first, then neverAskAgain.
        shadowOf(pm).setShouldShowRequestPermissionRationale(CONTACTS, false);
        activity.onRequestPermissionsResult(1, new String[]{CAMERA, CONTACTS}, new int[]{GRANTED, DENIED});
        assertEquals(Arrays.asList("denied", "never"), activity.calls);
    }

    @Test
    public void anInterruptedRequestIsNoGrant() {
        AskingActivity activity = open();
        // Empty arrays are what Android delivers when the request is interrupted; this counts as a
        // denial, not a grant.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(Arrays.asList("denied"), activity.calls);
    }

    @Test
    public void aFragmentAsksThroughItsActivityAndGetsTheAnswer() {
        AskingActivity activity = open();
        AskingFragment fragment = new AskingFragment();
        // commitNow attaches the fragment at once, so it already has its activity when it asks
        // through it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        MPermission.with(fragment).addRequestCode(0x01).permissions(CONTACTS).request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{CONTACTS}, asked.requestedPermissions);
        // The answer is passed back with the code the activity recorded, fragment bits included,
        // just as the system would return it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{DENIED});

        assertEquals(Arrays.asList("denied"), fragment.calls);
        assertEquals("the activity's own handlers are not called", 0, activity.calls.size());
    }
}
