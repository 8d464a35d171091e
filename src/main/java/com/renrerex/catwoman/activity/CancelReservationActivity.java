/*
 * Lets the user cancel a reservation by picking one of four fixed reasons and confirming. The
 * Reservation comes in as the "reservation" parcelable extra. Tapping a list row moves the single
 * selection flag to that row's CancelReasonBean and remembers it in reason. The confirm button
 * posts the reservation id, seller id and reason text through HttpHandler. A non-cancelable
 * progress dialog blocks input until the callback hides it, and success closes the screen.
 */
package com.renrerex.catwoman.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrerex.captain.bean.CancelReasonBean;
import com.renrerex.captain.bean.Reservation;
import com.renrerex.captain.http.HttpHandler;
import com.renrerex.captain.http.RequestBean;
import com.renrerex.captain.http.impl.Callback;
import com.renrerex.captain.http.result.BaseResult;
import com.renrerex.catwoman.MainApplication;
import com.renrerex.catwoman.R;
import com.renrerex.catwoman.adapter.CancelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelReservationActivity extends Activity implements OnClickListener{
	
	protected static final String TAG = CancelReservationActivity.class.getSimpleName();
	
	private ListView cancel_reason_list;
	
	private List<String> data;
	
	private List<CancelReasonBean> cancelReasonBeans;
	
	/**
	 * Stays null until a row is tapped, and the confirm handler uses that to demand a choice
	 * before sending.
	 */
	private CancelReasonBean reason = null;
	
	private CancelAdapter cancelAdapter;
	
	private TextView cancel_sure_tv;
	
	private Reservation reservation;
	
	private HttpHandler httpHandler;
	
	protected ProgressDialog progressDialog = null;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cancel_reservation);
		// Read once at creation; the confirm handler dereferences it and its offering's seller, so
		// the launching intent must supply it.
		reservation = (Reservation)getIntent().getParcelableExtra("reservation");
		cancel_reason_list = (ListView) findViewById(R.id.cancel_reason_list);
		
		cancel_reason_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				// position indexes cancelReasonBeans directly, because the adapter was built over
				// that same list in initData.
				reason = cancelReasonBeans.get(position);
				// 单选：先清除之前选中的原因
				for(int i=0;i<cancelReasonBeans.size();i++){
					if(cancelReasonBeans.get(i).isSelectFlg()){
						cancelReasonBeans.get(i).setSelectFlg(false);
						// Stopping at the first match relies on this listener being the only place
						// that sets a flag true, so at most one flag is ever set. Tapping the row
						// that is already selected clears it here and sets it again just below.
						break;
					}
				}
				reason.setSelectFlg(true);
				cancelAdapter.notifyDataSetChanged();
			}
		});
		
		cancel_sure_tv = (TextView) findViewById(R.id.cancel_sure_tv);
		cancel_sure_tv.setOnClickListener(this);
		
		// Registers the screen with the application object's activity list.
		MainApplication.getInstance().addActivity(this);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// 设置ProgressDialog 提示信息
		progressDialog.setMessage("请稍等..");
		// 设置ProgressDialog的进度条是否不明确
		progressDialog.setIndeterminate(false);
		// 设置ProgressDialog是否可以取消
		progressDialog.setCancelable(false);
		
		httpHandler = new HttpHandler(this);
		
		// Runs last because CancelAdapter needs the ListView that was looked up above.
		initData();
	}
	
	private void initData(){
		data = new ArrayList<String>();
		data.add("我发现更感兴趣的店铺了");
		data.add("我需要更改预约日期");
		data.add("我不想去了");
		data.add("其他各人原因");
		
		// Each reason string becomes one unselected bean in the same order, so list position i
		// matches data.get(i).
		cancelReasonBeans = new ArrayList<CancelReasonBean>();
		for(int i=0;i<data.size();i++){
			CancelReasonBean cancelReason = new CancelReasonBean();
			cancelReason.setReason(data.get(i));
			cancelReason.setSelectFlg(false);
			cancelReasonBeans.add(cancelReason);
		}
		
		cancelAdapter = new CancelAdapter(this, cancel_reason_list, cancelReasonBeans);
		cancel_reason_list.setAdapter(cancelAdapter);
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.cancel_sure_tv:
				if(reason == null){
					Toast.makeText(this, "请选择取消原因", Toast.LENGTH_LONG).show();
				} else {
					ShowProgressDialog();
					HashMap<String, Object> params = new HashMap<String, Object>();
					// Ids are sent as strings by concatenating with an empty string; for example
					// id 42 becomes "42".
					params.put("reservation_id", ""+reservation.getId());
					params.put("seller_id", ""+reservation.getOffering().getSeller().getUserId());
					params.put("cancel_reason", reason.getReason());
					RequestBean requestBean = new RequestBean(TAG, "https://www.shop-platform.example/api/v2/reservation/cancel_res", params);
					
					httpHandler.cancelReservation(requestBean, new Callback() {

						@Override
						public void onSuccess(BaseResult result) {
							HideProgressDialog();
							Toast.makeText(CancelReservationActivity.this, "取消成功", Toast.LENGTH_LONG).show();
							// Only success closes the screen; on failure the dialog is hidden and
							// the user stays on the screen with the chosen reason still selected,
							// so they can try again.
							finish();
						}

						@Override
						public void onFail(String msg) {
							HideProgressDialog();
							Toast.makeText(CancelReservationActivity.this, msg, Toast.LENGTH_LONG).show();
						}
					});
				}
				break;
		}
	}
	
	protected void ShowProgressDialog() {
        if(progressDialog != null) {
        	progressDialog.show();
        }
    }

    /**
     * Overload that replaces the default waiting message before showing; later calls to the
     * no-argument version keep the new message.
     */
    protected void ShowProgressDialog(String msg) {
    	if(progressDialog != null) {
    		progressDialog.setMessage(msg);
    		progressDialog.show();
    	}
    }
    
    protected void HideProgressDialog(){
        if(progressDialog != null) {
        	progressDialog.dismiss();
        	progressDialog.hide();
        }
    }
}
