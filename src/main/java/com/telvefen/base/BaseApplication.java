/*
 * Application startup that, in onCreate, sets up in turn the shared utilities, the fragment stack,
 * the banner image loader, the network client and the OSS upload helper. A separate crash-report
 * setup limits uploads to the main process, which it identifies by comparing the package name with
 * the process name that getProcessName reads from /proc.
 */
package com.telvefen.base;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import ink.itwo.alioss.AliOSSHelper;
import ink.itwo.common.ctrl.CommonApplication;
import ink.itwo.common.img.DisplayImageLoader;
import ink.itwo.common.util.Utils;
import ink.itwo.common.widget.vp.BannerViewPager;
import ink.itwo.net.NetManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import me.yokeyword.fragmentation.Fragmentation;

public class BaseApplication extends CommonApplication {

    @Override
    public void onCreate() {
        // Runs the parent's startup before the library setup below.
        super.onCreate();
        Utils.init(this, false, com.telvefen.BuildConfig.APPLICATION_ID);
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(com.telvefen.BuildConfig.DEBUG)
                .install();
        //初始化轮播图
        BannerViewPager.setImageLoader(new DisplayImageLoader());

        // The host comes from the service.host system property and falls back to
        // BuildConfig.SERVICE_HOST when unset. The OSS endpoint and token URL below fall back to
        // their defaults the same way.
        NetManager.init(this, System.getProperty("service.host", com.telvefen.BuildConfig.SERVICE_HOST), false, null);
        //初始化OSS上传工具
        AliOSSHelper.getInstance()
                .setEndpoint(System.getProperty("oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"))
                .setBucketName("lawfirm")
                .initOSS(this, System.getProperty("oss.token.url", "https://api.service.example/common/alioss/distribute_token.htm"));
    }

    /**
     * 初始化Bugly，这里的appid请到申请Bugly的官网上面去得到
     */
    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only when the process name equals the package name, that is, the main process. A
        // null name also allows upload, while a name such as com.wanlvonline.lawfirm:push gives
        // false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The cmdline file separates arguments with NUL characters rather than newlines, so
            // readLine returns the whole content.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // readLine returns null on an empty file, and isEmpty skips the trim in that case.
            // trim strips trailing NULs because it removes every character up to U+0020.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing in finally runs on both the success and the failure path, and a close error
            // is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
