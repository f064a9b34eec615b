// Stand-in for EasyPermissions (pub.devrel.easypermissions) for the support library: the only
// served version is AndroidX-only and cannot take a support Fragment. Checks and requests runtime
// permissions and hands the result to the receivers' granted and denied callbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks at once, unless the user has refused one of perms before: then the rationale is shown
     * first, and its cancel button counts as denying them all.
     */
    public static void requestPermissions(final Activity host, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(host, perms, requestCode);
            return;
        }
        showRationale(host, host, rationale, requestCode, perms, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(host, perms, requestCode);
            }
        });
    }

    /**
     * As for an Activity; the result comes to the fragment's onRequestPermissionsResult.
     */
    public static void requestPermissions(final Fragment host, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= host.shouldShowRequestPermissionRationale(perm);
        }
        if (!showRationale) {
            host.requestPermissions(perms, requestCode);
            return;
        }
        showRationale(host.getActivity(), host, rationale, requestCode, perms, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                host.requestPermissions(perms, requestCode);
            }
        });
    }

    private static void showRationale(Context context, final Object host, String rationale, final int requestCode,
                                      final String[] perms, DialogInterface.OnClickListener onRequest) {
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton("确定", onRequest)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (host instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode, new ArrayList<>(Arrays.asList(perms)));
                        }
                    }
                })
                .show();
    }

    /**
     * Splits the result into granted and denied permissions and gives each non-empty list to
     * every receiver that implements PermissionCallbacks, granted first.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /**
     * True when the system will no longer ask for one of the denied permissions ("don't ask
     * again"), which shows as no rationale being wanted for it.
     */
    public static boolean somePermissionPermanentlyDenied(Activity host, @NonNull List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, @NonNull List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (!host.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }
}
