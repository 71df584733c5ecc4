/*
 * Runs a command through a child sh process and returns its standard output. runShell() writes the
 * command, closes the child's input so sh exits after it, and gathers output via readStream()
 * until an empty chunk. It then waits for the process. Any exception yields null, and in every
 * case the streams are closed and the process destroyed. SingletonHolder keeps one shared
 * instance.
 */
package app.liveness;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellExecutor {

    /**
     * Reads 512-byte blocks and stops at end of stream or at the first short read, so one call may
     * return only part of the output. For example, 700 bytes come back as 512 then 188. An
     * exception returns whatever was read so far, and bytes are decoded with the platform charset.
     */
    public static String readStream(BufferedInputStream inputStream) {
        byte[] buffer = new byte[512];
        int n;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((n = inputStream.read(buffer)) > 0) {
                stringBuilder.append(new String(buffer, 0, n));
                if (n < 512) break;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public String runShell(String command) {
        Process process = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        String result = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            out = new BufferedOutputStream(process.getOutputStream());
            in = new BufferedInputStream(process.getInputStream());
            // Redirects the shell's standard error to /dev/null, so error text never mixes into
            // the result.
            out.write("exec 2>/dev/null\n".getBytes());
            out.write(command.getBytes());
            out.write('\n');
            out.flush();
            // Closing stdin ends the shell's input so it exits after the command, letting the read
            // loop reach end of stream.
            out.close();
            StringBuilder output = new StringBuilder();
            String chunk;
            while (!(chunk = readStream(in)).isEmpty()) output.append(chunk);
            process.waitFor();
            result = output.toString();
        } catch (Exception ignored) {
            // any failure yields null
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            // Destroying the process also covers the failure path, where waitFor() may never have
            // run.
            if (process != null) process.destroy();
        }
        return result;
    }

    public static class SingletonHolder {
        public static final ShellExecutor INSTANCE = new ShellExecutor();
    }
}
