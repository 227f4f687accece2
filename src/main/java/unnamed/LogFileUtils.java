/*
 * Keeps a single text file at eAccount/Log/ipa_ol.ds under the app's files directory and reads or
 * replaces its whole contents. getExistingLogFile finds the file without creating anything, and
 * createLogFile makes a fresh empty one. readLogFile and writeLogFile build on those two, and
 * writeFile does the overwrite. Every I/O error is printed and swallowed, so callers get an empty
 * or partial string, or no write, instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class LogFileUtils {
    /**
     * Joins the file's lines with no separator, because readLine drops line endings. For example,
     * a file holding a, newline, b reads as "ab". If reading fails partway, it returns the text
     * read up to that point.
     */
    public static String readLogFile(Context context) {
        File file = getExistingLogFile(context);
        StringBuilder sb = new StringBuilder();
        // A null context or a missing file gives an empty string, and no stream is opened.
        if (file == null || file != null && !file.exists()) {
            return "";
        }
        FileInputStream fis = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        String temp = "";

        try {
            fis = new FileInputStream(file); // 获取FileInputStream对象
            inputStreamReader = new InputStreamReader(fis);
            reader = new BufferedReader(inputStreamReader);

            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The streams are closed from the outermost wrapper inward. Each close has its own
            // try, so one failing close does not skip the others.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uses the existing file if there is one, otherwise creates it first. If creation fails
     * because the context is null or an I/O error occurs, writeFile receives null and nothing is
     * written.
     */
    public static void writeLogFile(Context context, String logContent) {
        File file = getExistingLogFile(context);
        if (file == null || file != null && !file.exists()) {
            File file1 = createLogFile(context);
            writeFile(file1, logContent);
        } else {
            writeFile(file, logContent);
        }
    }

    /**
     * Replaces the whole file, since append is false. A null or missing file is skipped, and null
     * or empty content leaves the file empty.
     */
    public static void writeFile(File file, String logContent) {
        if (file == null || file != null && !file.exists()) {
            return;
        }
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileWriter = new FileWriter(file, false);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(TextUtils.isEmpty(logContent) ? "" : logContent);
            bufferedWriter.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 创建log文件，每次创建下一个文件时，删除上一次的文件。只保存一个文件。
     */
    public static File createLogFile(Context context) {
        File logFile = null;
        if (context != null) {
            try {
                // Must build the same path as getExistingLogFile, or reads will not find what was
                // written.
                String filePath = context.getFilesDir() + "/eAccount/Log/";
                File directory = new File(filePath);
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                logFile = new File(directory, "ipa_ol.ds");

                if (logFile.exists()) {
                    logFile.delete();
                }
                logFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                logFile = null;
            }
        }
        return logFile;
    }

    /**
     * 获取已有log文件
     */
    public static File getExistingLogFile(Context context) {

        // Looks the file up without creating the directory or the file. Returns null when the
        // context is null, when the directory or file is missing, or when the lookup throws.
        File logFile = null;
        if (context != null) {
            try {
                String filePath = context.getFilesDir() + "/eAccount/Log/";

                File directory = new File(filePath);
                if (!directory.exists()) {
                    return null;
                }
                logFile = new File(directory, "ipa_ol.ds");

                if (!logFile.exists()) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                logFile = null;
            }
        }
        return logFile;
    }

}
