/*
 * Shows a numeric keypad that builds a phone number one digit at a time and calls it. Each of btn0
 * to btn9 appends its digit to the text in txt_list and reformats the whole string with
 * PhoneNumberUtils. That displayed text is the only copy of the number. erase clears it, and dial
 * calls whatever is shown. Back goes to the Addr speed-dial screen, and the banner set up in
 * onCreate is released in onDestroy.
 */
package com.solnevo.bigphone;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdError;

public class MainActivity extends Activity {

	/**
	 * Both shows the number being dialled and stores it; no other field keeps the digits typed so
	 * far.
	 */
	TextView txt_list;
	/**
	 * Holds the last formatted number as a scratch value. Each button press overwrites it before
	 * using it, so nothing carries over between presses through this field.
	 */
	String str_format;

	private static final String LOGTAG = "BannerTypeXML1";
	private AdView adView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		initAdam();
		
		txt_list = findViewById(R.id.txt_list);

	
	}


	/**
	 * btn0 to btn9 differ only in the digit they append. The current text, including any
	 * separators added by earlier formatting, gets one more digit, and the whole string is
	 * formatted again. Grouping is therefore recomputed on every press: shown text 555 plus this
	 * button gives 5551, which is then reformatted.
	 */
	public void btn1 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "1";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn2 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "2";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn3 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "3";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn4 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "4";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn5 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "5";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn6 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "6";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn7 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "7";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn8 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "8";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn9 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "9";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}
	public void btn0 (View v) {
		
		String str_num = txt_list.getText().toString();
		
		str_format = str_num + "0";
		
		str_format = PhoneNumberUtils.formatNumber(str_format);
		
		txt_list.setText(str_format);
		
	}

	
	
public void dial (View v) {
		
		Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The shown text goes into the tel: URI as is, separators included. Empty text is not
        // checked here as it is in Addr's call methods. ACTION_CALL places the call at once and
        // requires the CALL_PHONE permission.
        intent.setData(Uri.parse("tel:"+txt_list.getText().toString()));

    	startActivity(intent);
	}

public void erase (View v) {
	
	// Clears every digit at once; there is no way to delete a single digit.
	txt_list.setText("");
	
}

@Override
public void onBackPressed() {
	super.onBackPressed();
	
	Intent intent = new Intent(this,Addr.class);
	startActivity(intent);
	
	finish();
}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}

	/**
	 * Same banner setup as in Addr: each ad event is logged, the client id, interval and animation
	 * are set, and the banner is shown.
	 */
	private void initAdam() {
		adView = findViewById(R.id.adview);

		adView.setRequestInterval(5);
		adView.setOnAdClickedListener(new AdView.OnAdClickedListener() {
			@Override
			public void OnAdClicked() {
				Log.i(LOGTAG, "광고를 클릭했습니다.");
			}
		});
		adView.setOnAdFailedListener(new AdView.OnAdFailedListener() {
			@Override
			public void OnAdFailed(AdError error, String message) {
				Log.w(LOGTAG, message);
			}
		});
		adView.setOnAdLoadedListener(new AdView.OnAdLoadedListener() {
			@Override
			public void OnAdLoaded() {
				Log.i(LOGTAG, "광고가 정상적으로 로딩되었습니다.");
			}
		});
		adView.setOnAdWillLoadListener(new AdView.OnAdWillLoadListener() {
			@Override
			public void OnAdWillLoad(String url) {
				Log.i(LOGTAG, "광고를 불러옵니다. : " + url);
			}
		});
		adView.setOnAdClosedListener(new AdView.OnAdClosedListener() {
			@Override
			public void OnAdClosed() {
				Log.i(LOGTAG, "광고를 닫았습니다.");
			}
		});
		adView.setClientId("YOUR_ADAM_CLIENT_ID");
		adView.setRequestInterval(12);
		adView.setAnimationType(AdView.AnimationType.FLIP_HORIZONTAL);
		adView.setVisibility(View.VISIBLE);

	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
