/*
 * Loads the paths of up to 50 of the newest images from MediaStore off the main thread and shows
 * them in a single-row horizontal gallery. The constructor sets up the RecyclerView, schedules the
 * first query on ScheduledTask and registers a content observer; each change notification
 * reschedules the query. The query refills mAllPicturePath under the controller's lock and posts
 * mUpdateRunnable to the main handler, which hands the list to the adapter under the same lock.
 * onDestroy sets mAllPicturePath to null under the lock, and both runnables check for that, so
 * runs that come late do nothing.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class MiniGalleryController {

    public static final Object TAG = "MiniGalleryController";


    public Context             mContext;
    public SafeDispatchHandler mMainHandler;
    public RecyclerView mGalleryView;
    public MiniGalleryAdapter mAdapter;

    public List<String> mAllPicturePath;

    public Cursor mCursor;
    public static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID};

    /**
     * Appending "limit 50" to the sort clause caps the result at the 50 newest rows by DATE_TAKEN.
     */
    public static final String ORDER_BY = MediaStore.Images.Media.DATE_TAKEN
            + " DESC " + "limit 50";


    /**
     * Keeps rows whose SIZE is non-null and greater than zero; SELECTION_ARGS supplies the "0".
     */
    public static final String SELECTION_SIZE = MediaStore.Images.Media.SIZE + " > ?"
            + " and " + MediaStore.Images.Media.SIZE + " is not null ";
    public static final String[] SELECTION_ARGS = {"0"};

    public static final String LIMIT_PICTURE = "limit 50";

    /**
     * Runs on the main thread. setDatas copies the list, so a later clear by the query does not
     * empty the gallery.
     */
    public Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (MiniGalleryController.this) {
                if (mAllPicturePath != null) {
                    mAdapter.setDatas(mAllPicturePath);
                }
            }
        }
    };

    public Runnable mQueryRunnable = new Runnable() {

        @Override
        public void run() {
            // Quick exit after onDestroy. The check is repeated under the lock because onDestroy
            // can run while the query is in flight, and the cursor is closed in that case.
            if (mAllPicturePath == null) {
                MLog.info(TAG, "mAllPicturePath is null");
                return;
            }

            Cursor cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    STORE_IMAGES,
                    SELECTION_SIZE,
                    SELECTION_ARGS,
                    ORDER_BY);

            if (null == cursor) {
                MLog.info(TAG, "mCursor is null");
                return;
            }
            synchronized (MiniGalleryController.this) {
                if (mAllPicturePath == null) {
                    cursor.close();
                    return;
                }
                mCursor = cursor;
                MLog.info(TAG, "query picture counts = " + mCursor.getCount());
                // Cleared before the refill, so the list holds only this query's rows.
                mAllPicturePath.clear();

                String picturePath = null;
                mCursor.moveToFirst();
                while (!mCursor.isAfterLast()) {
                    // The DATA column holds the image file path that the adapter loads.
                    picturePath = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    mAllPicturePath.add(picturePath);
                    mCursor.moveToNext();
                }

                if (mAdapter != null) {
                    // Removing any pending update before posting collapses a burst of changes into
                    // a single refresh.
                    mMainHandler.removeCallbacks(mUpdateRunnable);
                    mMainHandler.post(mUpdateRunnable);
                }
                // Closed inside the lock; onDestroy checks isClosed before closing it again.
                mCursor.close();
            }
        }
    };

    public final PictureContentObserver    mPictureObserver;
    /**
     * Its callbacks arrive on the main handler, and each one reschedules the background query
     * through update.
     */
    public class PictureContentObserver extends ContentObserver {

        public PictureContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            update();
        }
    }

    private void registerContentObserver() {
        // Unregistering first keeps a repeated call from registering the observer twice.
        mContext.getContentResolver().unregisterContentObserver(mPictureObserver);
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false, mPictureObserver);

    }

    public MiniGalleryController(Context context, RecyclerView galleryView) {
        // This main-looper handler both delivers observer callbacks and runs mUpdateRunnable.
        mMainHandler = new SafeDispatchHandler(Looper.getMainLooper());

        mAllPicturePath = new ArrayList<>();

        MLog.debug(TAG, " MiniGalleryController context = " + context + " , " + galleryView.getContext());
        mContext = context;
        mGalleryView = galleryView;
        // One span in horizontal orientation gives a single scrolling row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL);
        mGalleryView.setLayoutManager(layoutManager);
        mAdapter = new MiniGalleryAdapter();
        mGalleryView.setAdapter(mAdapter);
        //query data
        ScheduledTask.getInstance().removeCallbacks(mQueryRunnable);
        ScheduledTask.getInstance().scheduled(mQueryRunnable);

        mPictureObserver = new PictureContentObserver(mMainHandler);
        registerContentObserver();
    }

    /**
     * The lock keeps teardown from interleaving with a running query or adapter update.
     */
    public void onDestroy() {
        synchronized (this) {
            if (mCursor != null && !mCursor.isClosed()) {
                mCursor.close();
            }
            mCursor = null;
            ScheduledTask.getInstance().removeCallbacks(mQueryRunnable);
            mMainHandler.removeCallbacks(mUpdateRunnable);
            if(mAllPicturePath != null){
                mAllPicturePath.clear();
            }
            mAllPicturePath = null;
        }

        // Done outside the lock; after this, media changes no longer trigger queries.
        mContext.getContentResolver().unregisterContentObserver(mPictureObserver);

    }

    public void setDefaultSelected(int position) {
        if (mAdapter != null) {
            mAdapter.setDefSelect(position);
        }
    }

    public void setOnItemListener(MiniGalleryAdapter.OnItemListener onItemListener) {
        if (mAdapter != null) {
            mAdapter.setOnItemListener(onItemListener);
        }
    }

    /**
     * Called from the observer on each media change; it cancels a pending query and schedules a
     * fresh one.
     */
    public void update(){
        MLog.info(TAG, "update");
        ScheduledTask.getInstance().removeCallbacks(mQueryRunnable);
        ScheduledTask.getInstance().scheduled(mQueryRunnable);
    }
}
