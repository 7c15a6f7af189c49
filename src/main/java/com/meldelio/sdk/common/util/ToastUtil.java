/*
 * Shows short Android toasts from any thread. The showToast overloads check whether the calling
 * thread is named "main". If it is, they call safeToast directly; otherwise they post that call to
 * a Handler bound to the main Looper, created on first need. safeToast keeps one Toast behind a
 * SoftReference and builds a new one only when the reference is absent or cleared, then sets its
 * text and shows it again. ToastWithImage instead builds a separate, one-off centered toast and
 * can put an image into its layout.
 */
package com.meldelio.sdk.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public class ToastUtil {

    /**
     * Shared by both safeToast overloads, so string and resource-id messages reuse the same Toast
     * object; the soft reference lets the system reclaim it under memory pressure, after which the
     * next call builds a new one.
     */
    private static SoftReference<Toast> mToast;
    /**
     * Created on the first call made from a thread not named "main", and reused for later posts.
     */
    private static Handler handler;

    private ToastUtil() {
    }

    //自定义一个带图片的吐丝
    public static void ToastWithImage(final Context mContext, final Object str, int image) {
        // Concatenating with "" turns any object into text, so a null argument becomes the text
        // "null".
        Toast toast = Toast.makeText(mContext.getApplicationContext(), str + "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The cast relies on the toast's default view being a LinearLayout; the image is later
        // inserted at index 0 so it appears before the message.
        LinearLayout toastView = (LinearLayout) toast.getView();//吐丝自带的布局
        // A zero image id means no image; in either branch the toast is shown exactly once.
        if (image != 0) {
            ImageView imageView = new ImageView(mContext.getApplicationContext());
            imageView.setImageResource(image);//加载吐丝图片
            toastView.addView(imageView, 0);//把图片添加到吐丝布局位置：0
            toast.show();
        }
        if (image == 0) {
            toast.show();
        }
    }

    public static void showToast(final Context mContext, final String msg) {
        try {
            // The thread is chosen by its name, compared case-insensitively, rather than by its
            // Looper.
            if ("main".equalsIgnoreCase(Thread.currentThread().getName())) {
                safeToast(mContext, msg);
            } else {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        safeToast(mContext, msg);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same routing as the String overload, but msg is a string resource id.
     */
    public static void showToast(final Context mContext, final int msg) {
        try {
            if ("main".equalsIgnoreCase(Thread.currentThread().getName())) {
                safeToast(mContext, msg);
            } else {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        safeToast(mContext, msg);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void safeToast(Context mContext, String msg) {
        try {
            // The toast is built with the context of whichever call first finds no cached toast;
            // while the reference lives, later calls only change its text.
            if (mToast == null || mToast.get() == null) {
                mToast = new SoftReference<Toast>(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT));
            }
            // Setting the text on the cached toast and showing it again lets repeated calls reuse
            // one toast instead of creating one per message.
            mToast.get().setText(msg+"");
            mToast.get().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void safeToast(Context mContext, int msg) {
        try {
            if (mToast == null || mToast.get() == null) {
                mToast = new SoftReference<Toast>(Toast.makeText(mContext, msg, Toast.LENGTH_SHORT));
            }
            // The int overload of setText resolves msg as a string resource id.
            mToast.get().setText(msg);
            mToast.get().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static Toast mShortToast;
    private static Toast mLongToast;

}
