/*
 * Helpers for files in the app's private files directory: an existence check, a delete, a Gson
 * save of any object as JSON and a Gson read back into a given class. Read and write errors are
 * printed and swallowed, so a failed save stays silent and a failed read returns null.
 */
package ru.valrivik.hcs.services;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class FileUtils {

    public static boolean fileExists(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        return file.exists();
    }

    public static void deleteFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            // The boolean result of delete is ignored, so a failed delete is not reported.
            file.delete();
        }
    }

    public static void saveToFile(Context context, String fileName, Object object) {
        String json = new Gson().toJson(object);
        if (json.length() > 0) {
            // MODE_PRIVATE replaces any existing content, and getBytes uses the platform default
            // charset, which the InputStreamReader in loadFromFile also uses.
            try (FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                fos.write(json.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static <T> T loadFromFile(Context context, String fileName, Class<T> clazz) {
        StringBuilder sb = new StringBuilder();
        try (FileInputStream fis = context.openFileInput(fileName);
             InputStreamReader isr = new InputStreamReader(fis)) {
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line;
            // Lines are joined without their line breaks, which does no harm to the compact
            // single-line JSON that Gson writes by default.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String json = sb.toString();
        // Malformed JSON makes Gson throw here, outside the try, so the error reaches the caller
        // instead of producing null.
        return new Gson().fromJson(json, clazz);
    }
}
