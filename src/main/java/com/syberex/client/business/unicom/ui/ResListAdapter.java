/*
 * Binds each stored resource to one row of the download list, showing its index, name, kind, play
 * time and whether its file is on disk. The download state is worked out again from the file
 * system at every bind, so notifyDataSetChanged after a download is enough to update the rows.
 * MyViewHolder looks up the five text views once for each inflated row.
 */
package com.syberex.client.business.unicom.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syberex.client.R;
import com.syberex.client.business.unicom.bean.ResourceBean;
import com.calleto.lib_common.api.FileConstants;

import java.io.File;
import java.util.List;

public class ResListAdapter extends RecyclerView.Adapter<ResListAdapter.MyViewHolder> {
    private static final String TAG = "ResListAdapter";
    private Context mContext;
    private List<ResourceBean> mDatas;

    public ResListAdapter(Context context,List<ResourceBean> list) {
        mDatas=list;
        mContext = context;
    }



    @Override
    public int getItemCount() {
        // A null list, as Gson returns for an empty stored string, shows as no rows.
        return mDatas == null? 0: mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final MyViewHolder mHolder = holder;
        ResourceBean item = mDatas.get(position);
        // Row numbers start at 1.
        mHolder.tv_No.setText(""+ (position + 1));
        mHolder.tv_Name.setText(item.getName());

        // Type "1" is labelled as a picture; any other value is labelled as a video.
        if (item.getType().equals("1")) {
            mHolder.tv_type.setText(mContext.getResources().getString(R.string.unicom_pic));
        } else {
            mHolder.tv_type.setText(mContext.getResources().getString(R.string.unicom_video));
        }

        // The play time is shown as stored, with no parsing or units.
        mHolder.tv_playTime.setText(item.getPlaytime());

        //根据本地文件是否存在显示下载状态
        String url = item.getUrl();
        // Uses the same name rule as the download code, so a row shows complete once the file that
        // code writes exists.
        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
        String filepath = FileConstants.UNICOM_VIDEO_PATH + fileName;
        Log.e(TAG, "filepath------->" + filepath);
        File file = new File(filepath);
        if (file.exists()) {
            mHolder.tv_comlete.setText(mContext.getResources().getString(R.string.unicom_complete));
        } else {
            mHolder.tv_comlete.setText(mContext.getResources().getString(R.string.unicom_downloading));
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_res_list, viewGroup, false);
        return new ResListAdapter.MyViewHolder(inflate);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_No;
        private TextView tv_Name;
        private TextView tv_type;
        private TextView tv_playTime;
        private TextView tv_comlete;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_No = itemView.findViewById(R.id.tv_No);
            tv_Name = itemView.findViewById(R.id.tv_Name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_playTime = itemView.findViewById(R.id.tv_playTime);
            tv_comlete = itemView.findViewById(R.id.tv_comlete);

        }
    }
}
