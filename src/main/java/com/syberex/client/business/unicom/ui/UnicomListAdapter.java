/*
 * Binds a list of DeviceBean entries into rows of R.layout.view_unicom, one per device, showing a
 * 1-based row number, IP, device number, row-column position and whether the device is the server.
 * The constructor keeps the list reference it is given, and a null list shows no rows.
 * MyViewHolder looks up the five text views once per inflated row, so onBindViewHolder only sets
 * text.
 */
package com.syberex.client.business.unicom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syberex.client.R;
import com.syberex.client.business.unicom.bean.DeviceBean;

import java.util.List;

public class UnicomListAdapter extends RecyclerView.Adapter<UnicomListAdapter.MyViewHolder> {

    private Context mContext;
    private List<DeviceBean> mDatas;
    public UnicomListAdapter(Context context, List<DeviceBean> datas)
    {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas==null ?  0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DeviceBean deviceBean = mDatas.get(position);
        // Evaluated left to right as integer addition and then string concatenation, so position 0
        // shows "1".
        holder.tv_No.setText(position+1+"");
        holder.tv_ipAddress.setText(deviceBean.getIp());
        holder.tv_deviceNo.setText(deviceBean.getNum());
        // Shown as "row - col", so row 2 and column 3 give "2 - 3".
        holder.tv_location.setText(deviceBean.getRow()+" - "+deviceBean.getCol());
        // Only a value of exactly 1 shows the yes text; any other value shows the no text.
        if (deviceBean.getIsServer()==1){
            holder.tv_isServer.setText(mContext.getResources().getString(R.string.unicom_yes));
        }else
            holder.tv_isServer.setText(mContext.getResources().getString(R.string.unicom_No));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_unicom, parent ,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_No;
        private TextView tv_ipAddress;
        private TextView tv_deviceNo;
        private TextView tv_location;
        private TextView tv_isServer;


        public MyViewHolder(View view)
        {
            super(view);
            tv_No = (TextView) view.findViewById(R.id.tv_No);
            tv_ipAddress = (TextView) view.findViewById(R.id.tv_ipAddress);
            tv_deviceNo = (TextView) view.findViewById(R.id.tv_deviceNo);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
            tv_isServer = (TextView) view.findViewById(R.id.tv_isServer);
        }
    }
}
