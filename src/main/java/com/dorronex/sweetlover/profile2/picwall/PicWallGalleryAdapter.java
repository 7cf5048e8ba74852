/*
 * Binds a list of picture items to gallery cells, loading each item's URL into the cell's image
 * view and showing a percentage bar while an image is not yet cached. Each URL gets one
 * URLProgress, kept in a map, so the loader's progress stays the same object when cells are
 * recycled. getView hands the most recently bound uncached cell to a single ProgressUpdator
 * thread. That thread polls the cell's progress and posts bar updates to the main thread until the
 * bar is hidden. getCount reports zero until setData supplies a list.
 */
package com.dorronex.sweetlover.profile2.picwall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallImageView;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallProgress;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PicWallGalleryAdapter extends BaseAdapter implements ParcelableListAdapter<PicWallItem> {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<PicWallItem> data;

    /**
     * The single polling thread, or null when none is running; it is read and replaced only while
     * holding the adapter's lock.
     */
    private ProgressUpdator progressUpdator;
    /**
     * Keyed by picture URL; getAttachedProgress adds entries and keeps them for the adapter's
     * lifetime.
     */
    private HashMap<Object,URLProgress> table = new HashMap<>();

    public PicWallGalleryAdapter(Context context) {
        this.mContext = context;
        this.inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled cells carry their ViewHolder in the view tag, so inflation and view lookups
        // happen once per cell.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.pic_wall_gallery_item, null);
            holder = new ViewHolder();
            holder.image = (PicWallImageView) convertView.findViewById(R.id.pic_wall_gallery_imageView);
            holder.progressBar = (PicWallProgress) convertView.findViewById(R.id.pic_wall_gallery_progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PicWallItem item = data.get(position);
        // A missing URL clears the image so a recycled cell does not keep showing its previous
        // picture.
        if(item.getPicUrl()==null){
            holder.image.setImageDrawable(null);
        }else{
            ProtocolIntepretor pi = ImageManager.determineProtocol(item.getPicUrl());
            // A nonzero checkExist result is taken as cached. The bar is then hidden and the image
            // loaded with no progress tracking.
            if (pi.getCache() != null && pi.getCache().checkExist(item.getPicUrl(), 3) != 0){
                holder.progressBar.setVisibility(View.GONE);
                ImageManager.setImageDrawableByUrl(mContext, item.getPicUrl(),null, holder.image, PostProcess.POSTEFFECT.ORIGINAL,true);
            }else{
                // This shows the percent of the progress object the holder already had: a fresh
                // one for a new cell, or the previous URL's for a recycled cell.
                holder.progressBar.setProgress(holder.progress.getPercent());
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.image.setImageDrawable(null);

                // Reusing the URL's shared progress object lets a cell scrolled back to a loading
                // image pick up the percent already reached for that URL.
                holder.progress=getAttachedProgress(item.getPicUrl());

                ImageManager.setImageDrawableByUrl(mContext, item.getPicUrl(),null, holder.image, PostProcess.POSTEFFECT.ORIGINAL,null,null,holder.progress);
                // Only the most recently bound uncached cell is tracked, and earlier cells stop
                // receiving updates once replaced.
                startUpdatingProgress(holder);
            }
        }
        return convertView;
    }

    private final class ViewHolder {
        PicWallImageView image;
        PicWallProgress progressBar;
        URLProgress progress=new URLProgress();
    }

    /**
     * This shares the lock with the exit check in run. A holder handed to a thread that is about
     * to stop is therefore either seen by that check or given to a newly started thread.
     */
    private synchronized void startUpdatingProgress(ViewHolder vh){
        if(progressUpdator!=null&&progressUpdator.isAlive()){
            progressUpdator.holder = vh;
        }else{
            progressUpdator=new ProgressUpdator();
            progressUpdator.holder=vh;
            progressUpdator.start();
        }

    }

    private class ProgressUpdator extends Thread{
        volatile ViewHolder holder;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void run() {
            while(!Thread.currentThread().isInterrupted()){
                // Polling every 100 ms caps bar updates at about ten per second.
                SystemClock.sleep(100);
                // With no bar left to update the thread ends; the next uncached image starts another.
                synchronized (PicWallGalleryAdapter.this) {
                    if(holder==null||holder.progressBar.getVisibility()!=View.VISIBLE){
                        progressUpdator = null;
                        return;
                    }
                }
                // The holder is copied once so both posted runnables use the same cell even if
                // startUpdatingProgress swaps the holder meanwhile.
                final ViewHolder vh=holder;
                // Below 100 the current percent is posted to the main thread and polling
                // continues.
                if(vh.progress.getPercent()<100){
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            vh.progressBar.setProgress(vh.progress.getPercent());
                        }
                    });
                    continue;
                }
                // At 100 the bar is hidden on the main thread. Once that post has run, the next
                // pass finds the bar not visible, clears progressUpdator and ends the thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        vh.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }
    }


    /**
     * Returns the one URLProgress for a tag, creating and tagging it on first use; two calls with
     * the same URL return the same object.
     */
    private URLProgress getAttachedProgress(Object tag){
        URLProgress p=table.get(tag);
        if(p==null){
            p=new URLProgress();
            p.tag=tag;
            table.put(tag,p);
        }
        return p;
    }


    @Override
    public ArrayList<PicWallItem> getData() {
        return data;
    }

    @Override
    public void setData(ArrayList<PicWallItem> data) {
        // Only the list reference is replaced; no change notification is sent here.
        this.data = data;
    }
}
