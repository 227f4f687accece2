/*
 * Wraps raw PCM audio in a WAV container. Each public conversion builds a WavHeader for 16-bit
 * stereo PCM at 8000 Hz, writes its 44 bytes, then copies the PCM bytes after it in 4096-byte
 * chunks. mergePcmFilesToWav joins several inputs in list order and deletes them once all are
 * written, while convertPcmToWav handles one file and deletes it on request. Both return false on
 * any failure, leaving the sources in place, and close streams through closeQuietly.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WavConverter {
    /**
     * 将多个PCM音频文件 转成WAV音频文件
     * <p>
     * 注意：多个PCM文件必须有相同的音频参数
     *
     * @param filePathList       要合并的PCM文件列表
     * @param destinationPath    合并音频文件
     * @return 是否合并成功
     */
    public static boolean mergePcmFilesToWav(List<String> filePathList, String destinationPath) {
        /** 得到所有的文件 */
        File[] file = new File[filePathList.size()];
        int i;
        int fileNum;
        // Sum of all input lengths in bytes. File.length reports 0 for a missing file, which then
        // fails later when it is opened.
        int TOTAL_SIZE = 0;
        fileNum = filePathList.size();
        for (i = 0; i < fileNum; i++) {
            file[i] = new File(filePathList.get(i));
            TOTAL_SIZE += file[i].length();
        }

        WavHeader header = new WavHeader();
        // Example: inputs of 1000 and 3000 bytes give a data size of 4000 and a RIFF size of 4036,
        // where the 36 covers the header bytes after the RIFF id and size fields.
        header.chunkSize = (TOTAL_SIZE + 36); // 如果是两个文件，这里就是两个文件的和。
        header.subchunk1Size = 16;
        header.bitsPerSample = 16;
        header.numChannels = 2;
        header.audioFormat = 1;

        header.sampleRate = 8000;
        // blockAlign is 2 channels × 16 bits / 8 = 4 bytes per frame, so byteRate is 4 × 8000 =
        // 32000 bytes per second.
        header.blockAlign = (short) (header.numChannels * header.bitsPerSample / 8);
        header.byteRate = header.blockAlign * header.sampleRate;
        header.subchunk2Size = TOTAL_SIZE;// 如果是两个文件，这里就是两个文件的和。
        byte[] h;
        try {
            h = header.toBytes();
        } catch (IOException ex) {
            ex.getMessage();
            return false;
        }

        // Only a 44-byte header, the size the RIFF sizes above assume, is accepted.
        if (h.length != 44) {
            return false;
        }

        File destfile = new File(destinationPath);
        if (destfile.exists()) {
            destfile.delete();
        }

        OutputStream ouStream = null;
        InputStream inStream = null;
        try {
            byte[] buffer = new byte[4096];// 4K
            ouStream = new BufferedOutputStream(new FileOutputStream(destinationPath));
            ((BufferedOutputStream) ouStream).write(h, 0, h.length);
            // Files are appended in list order with no gap. With an empty list, only the header is
            // written and the call still succeeds.
            for (int j = 0; j < fileNum; j++) {
                inStream = new BufferedInputStream(new FileInputStream(file[j]));
                int size = inStream.read(buffer);
                while (size != -1) {
                    ouStream.write(buffer, 0, size);
                    size = inStream.read(buffer);
                }
                // Each input is closed before the next one is opened. On an exception, the one
                // still open is closed in finally.
                inStream.close();
            }
            ouStream.close();
        } catch (FileNotFoundException e) {
            e.getMessage();
            return false;
        } catch (IOException ioe) {
            ioe.getMessage();
            return false;
        } finally {
            closeQuietly(inStream);
            closeQuietly(ouStream);
        }
        // Inputs are deleted only after every byte has been copied, since any failure has already
        // returned above.
        deleteFiles(filePathList);
        String s = "mergePCMFilesToWAVFile  success!" + new SimpleDateFormat("yyyy-MM-dd hh:mm").format(new Date());
        return true;
    }

    /**
     * 将PCM音频文件 转成WAV音频文件
     *
     * @param pcmPath            裸PCM文件地址
     * @param destinationPath    生成的WAV文件地址
     * @param deletePcmFile      是否删除裸PCM文件
     * @return 是否转换成功
     */
    public static boolean convertPcmToWav(String pcmPath, String destinationPath, boolean deletePcmFile) {
        File file = new File(pcmPath);
        if (!file.exists()) {
            return false;
        }
        // Unlike the merge, a missing input is rejected before any output is touched.
        int TOTAL_SIZE = (int) file.length();

        WavHeader header = new WavHeader();

        header.chunkSize = TOTAL_SIZE + 36;
        header.subchunk1Size = 16;
        header.bitsPerSample = 16;
        header.numChannels = 2;
        header.audioFormat = 1;

        header.sampleRate = 8000;
        header.blockAlign = (short) (header.numChannels * header.bitsPerSample / 8);
        header.byteRate = header.blockAlign * header.sampleRate;
        header.subchunk2Size = TOTAL_SIZE;
        byte[] h;
        try {
            h = header.toBytes();
        } catch (IOException ex) {
            ex.getMessage();
            return false;
        }

        if (h.length != 44) {
            return false;
        }

        File destfile = new File(destinationPath);
        if (destfile.exists()) {
            destfile.delete();
        }

        OutputStream ouStream = null;
        InputStream inStream = null;
        try {
            byte[] buffer = new byte[4096];// 4K
            ouStream = new BufferedOutputStream(new FileOutputStream(destinationPath));
            ((BufferedOutputStream) ouStream).write(h, 0, h.length);
            inStream = new BufferedInputStream(new FileInputStream(file));
            int size = inStream.read(buffer);
            while (size != -1) {
                ouStream.write(buffer, 0, size);
                size = inStream.read(buffer);
            }
            inStream.close();
            ouStream.close();
        } catch (FileNotFoundException e) {
            e.getMessage();
            return false;
        } catch (IOException ioe) {
            ioe.getMessage();
            return false;
        } finally {
            closeQuietly(inStream);
            closeQuietly(ouStream);
        }
        // 删除PCM文件
        if (deletePcmFile) {
            // Reached only after a successful copy, so a failed conversion keeps the PCM file.
            file.delete();
        }
        String s = "makePCMFileToWAVFile  success!" + new SimpleDateFormat("yyyy-MM-dd hh:mm").format(new Date());
        return true;
    }

    /**
     * Closes c when it is non-null and ignores any IOException, so cleanup in finally cannot
     * replace the result with an exception.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFiles(List<String> filePathList) {
        // Deletes each listed path that exists and skips the missing ones.
        for (int i = 0; i < filePathList.size(); i++) {
            File file = new File(filePathList.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
