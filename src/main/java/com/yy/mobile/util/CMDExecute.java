/*
 * Runs an external command through ProcessBuilder and returns all it printed, with stderr merged
 * into stdout, as one string in the platform default charset. The method is synchronized, so one
 * instance runs one command at a time.
 */
package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CMDExecute {
	/**
	 * 执行系统命令, 返回执行结果
	 * 
	 * @param cmd 
	 *            要执行的命令
	 * @param workdirectory
	 *            命令执行路径
	 * @return 执行结果
	 */
    public synchronized String run(String[] cmd, String workdirectory)
            throws IOException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Process process = null;
		InputStream is = null;
		try {
			ProcessBuilder builder = new ProcessBuilder(cmd);
			// 设置一个路径
			if (workdirectory != null) {
				// 设置工作目录
				builder.directory(new File(workdirectory));
			}
			// 将标准错误合并到标准输出
            builder.redirectErrorStream(true);
            process = builder.start();
            is = process.getInputStream();
			byte[] buffer = new byte[1024];
			int read;
			// Reads until end of stream, so the call blocks until the command closes its output.
			while ((read = is.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			is.close();
		} catch (Exception e) {
            // Any failure is only logged; the method then returns whatever output was collected,
            // possibly an empty string.
            MLog.error("CMDExecute", "run ex: %s", e);
        } finally {
			IOUtils.closeQuietly(is);
			if (process != null) {
				process.destroy();
			}
		}
		return out.toString();
	}
}
