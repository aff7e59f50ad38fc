package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.content.Context;

import com.briderix.arch.AppContext;
import com.briderix.arch.data.StoreUtils;
import com.briderix.pie.base.AppGlobals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The gesture passwords: one per user name, kept as a hash of the drawn cells in a file under
 * {@link #storageDir}, plus the small files the unlock screen counts failed attempts in. A
 * manager works for the user name given with {@link #setUserName}, by default the logged-in
 * user; the static calls always work for the logged-in user.
 */
public class GesturePasswordManager {

    /** The folder of the gesture files (ends with a separator). */
    public static final String storageDir =
            AppContext.getContext().getFilesDir().getAbsolutePath() + File.separator + "gesture" + File.separator;

    private static final String PREFS = "gesture_password";
    private static final String KEY_CHECKED_AT = "checked_at_";

    private String userName;

    /** Works for the user named {@code userName} instead of the logged-in user. */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** The user this manager works for. */
    public String getUsername() {
        return userName != null ? userName : currentUser();
    }

    /** Whether the user has a gesture password. */
    public boolean hasPassword() {
        return keyFile(getUsername()).isFile();
    }

    /** Whether the logged-in user has a gesture password. */
    public boolean hasGesturePassword() {
        return keyFile(currentUser()).isFile();
    }

    /** Whether the gesture lock protects the account (a gesture password is set). */
    public boolean isEnabled() {
        return hasPassword();
    }

    /** Keeps {@code pattern} as the user's gesture password. */
    public void savePattern(List<LockPatternView.Cell> pattern) throws IOException {
        write(keyFile(getUsername()), hash(pattern));
    }

    /** The count kept in the file {@code path} ("0" when there is none). */
    public String readCount(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            return "0";
        }
        String text = read(file).trim();
        return text.isEmpty() ? "0" : text;
    }

    /** Keeps {@code count} in the file {@code path}. */
    public void saveCount(String count, String path) throws IOException {
        write(new File(path), count);
    }

    /** Whether {@code pattern} is the logged-in user's gesture password. */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern) {
        File file = keyFile(currentUser());
        if (pattern == null || !file.isFile()) {
            return false;
        }
        try {
            return read(file).equals(hash(pattern));
        } catch (IOException e) {
            return false;
        }
    }

    /** Drops the logged-in user's gesture password (it was forgotten). */
    public static void clean() {
        File file = keyFile(currentUser());
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }

    /** Notes that the logged-in user just proved the gesture (the time of the check is kept). */
    public static void onGestureChecked() {
        AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_CHECKED_AT + currentUser(), System.currentTimeMillis())
                .apply();
    }

    private static String currentUser() {
        String name = AppGlobals.globe.getUser().getUserName();
        return name == null ? "" : name;
    }

    private static File keyFile(String user) {
        return new File(storageDir, StoreUtils.md5("gesture:" + user) + ".key");
    }

    /** The pattern as its cell indices, hashed (so the file does not show the gesture). */
    private static String hash(List<LockPatternView.Cell> pattern) {
        StringBuilder cells = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            cells.append(cell.index());
        }
        return StoreUtils.md5("pattern:" + cells);
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            while (offset < bytes.length) {
                int n = in.read(bytes, offset, bytes.length - offset);
                if (n < 0) {
                    break;
                }
                offset += n;
            }
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        }
    }

    private static void write(File file, String text) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
