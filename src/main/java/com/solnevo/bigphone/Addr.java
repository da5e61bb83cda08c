/*
 * Keeps a five-entry speed-dial list of names and phone numbers and places calls to them. onCreate
 * inflates the layout, sets up the banner ad, binds the ten text fields and fills them from two
 * private preference files, one holding name1 to name5 and the other num1 to num5. save writes all
 * ten fields back through saveFields. call1 to call5 each dial the matching number field, and dial
 * switches to the keypad screen in MainActivity. The ad view is released in onDestroy.
 */
package com.solnevo.bigphone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdError;

public class Addr extends Activity {

	/**
	 * Name fields pair with number fields by index, so name1 labels num1 and so on. The keys in
	 * the preference files use the same names as the fields.
	 */
	EditText name1,name2,name3,name4,name5;
	EditText num1,num2,num3,num4,num5;
	/**
	 * Opened in onCreate. saveFields opens the same two files itself, through local variables with
	 * the same names, rather than using these fields.
	 */
	SharedPreferences pref;
	SharedPreferences pref_num;

	

	private static final String LOGTAG = "BannerTypeXML1";
	
	private AdView adView = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initAdam and the findViewById calls, because they look
		// their views up in it.
		setContentView(R.layout.addr);
		
		
		initAdam();
		
		
		name1 = findViewById(R.id.name1);
		name2 = findViewById(R.id.name2);
		name3 = findViewById(R.id.name3);
		name4 = findViewById(R.id.name4);
		name5 = findViewById(R.id.name5);
		
		num1 = findViewById(R.id.num1);
		num2 = findViewById(R.id.num2);
		num3 = findViewById(R.id.num3);
		num4 = findViewById(R.id.num4);
		num5 = findViewById(R.id.num5);
		
		// Each number field's keyboard action moves input on to the next field instead of
		// finishing it.
		num1.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		num2.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		num3.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		num4.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		num5.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		
		
		
		
		
		// MODE_PRIVATE keeps both files readable only by this app. A key that was never saved
		// reads back as the empty-string default, so every field starts blank on the first run.
		pref = getSharedPreferences("private_Name", MODE_PRIVATE);
		pref_num = getSharedPreferences("private_Num", MODE_PRIVATE);
		
		name1.setText(pref.getString("name1", ""));
		name2.setText(pref.getString("name2", ""));
		name3.setText(pref.getString("name3", ""));
		name4.setText(pref.getString("name4", ""));
		name5.setText(pref.getString("name5", ""));
		
		num1.setText(pref_num.getString("num1", ""));
		num2.setText(pref_num.getString("num2", ""));
		num3.setText(pref_num.getString("num3", ""));
		num4.setText(pref_num.getString("num4", ""));
		num5.setText(pref_num.getString("num5", ""));
		
	}
	
	
	/**
	 * Click handler that takes the clicked View. It persists all ten fields and then confirms with
	 * a short toast.
	 */
	public void save (View v) {
		
		saveFields();
		Toast.makeText(this,"Has been saved^^", Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Writes each of the five names and five numbers under its own key and commits each file. It
	 * then reloads the fields from the file, so each view shows exactly the stored value. Names
	 * are committed before numbers, so the two files are written in two separate steps.
	 */
	public void saveFields() {
		
		SharedPreferences pref = getSharedPreferences("private_Name", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("name1", name1.getText().toString());
		editor.putString("name2", name2.getText().toString());
		editor.putString("name3", name3.getText().toString());
		editor.putString("name4", name4.getText().toString());
		editor.putString("name5", name5.getText().toString());
		
		// commit blocks until the write finishes, so the reads below already see the new values.
		editor.commit();
		name1.setText(pref.getString("name1", ""));
		name2.setText(pref.getString("name2", ""));
		name3.setText(pref.getString("name3", ""));
		name4.setText(pref.getString("name4", ""));
		name5.setText(pref.getString("name5", ""));
		
		
	
		SharedPreferences pref_num = getSharedPreferences("private_Num", MODE_PRIVATE);
		SharedPreferences.Editor editor_num = pref_num.edit();
		editor_num.putString("num1", num1.getText().toString());
		editor_num.putString("num2", num2.getText().toString());
		editor_num.putString("num3", num3.getText().toString());
		editor_num.putString("num4", num4.getText().toString());
		editor_num.putString("num5", num5.getText().toString());
		
		editor_num.commit();
		
		num1.setText(pref_num.getString("num1", ""));
		num2.setText(pref_num.getString("num2", ""));
		num3.setText(pref_num.getString("num3", ""));
		num4.setText(pref_num.getString("num4", ""));
		num5.setText(pref_num.getString("num5", ""));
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
	 * Binds the banner from the layout and logs each ad event under LOGTAG. It then sets the
	 * client id, the refresh interval and a horizontal flip animation, and makes the banner
	 * visible. setRequestInterval is called twice, first with 5 and then with 12.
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

	
	
	
	
	
	
	
	
	/**
	 * Finishes this screen after starting the keypad, so the two screens do not pile up.
	 * MainActivity comes back here by starting a fresh Addr when Back is pressed.
	 */
	public void dial (View v) {
		Intent intent = new Intent(this,MainActivity.class);
		startActivity(intent);
		
		finish();
	}

	
	/**
	 * call1 to call5 differ only in which number field they read. Only an exactly empty field is
	 * refused, with a toast. Any other text goes into a tel: URI as typed, so 5551234 becomes
	 * tel:5551234. ACTION_CALL places the call directly and requires the CALL_PHONE permission.
	 */
	public void call1 (View v) {
        
        
        if (num1.getText().toString().equals("")){
            Toast.makeText(this, "Please enter the number", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+num1.getText().toString()));
            startActivity(intent);
        }
    }	
	public void call2 (View v) {
        
        
        if (num2.getText().toString().equals("")){
            Toast.makeText(this, "Please enter the number", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+num2.getText().toString()));
            startActivity(intent);
        }
    }	
	public void call3 (View v) {
        
        
        if (num3.getText().toString().equals("")){
            Toast.makeText(this, "Please enter the number", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+num3.getText().toString()));
            startActivity(intent);
        }
    }	
	public void call4 (View v) {
        
        
        if (num4.getText().toString().equals("")){
            Toast.makeText(this, "Please enter the number", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+num4.getText().toString()));
            startActivity(intent);
        }
    }	
	public void call5 (View v) {
        
        
        if (num5.getText().toString().equals("")){
            Toast.makeText(this, "Please enter the number", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+num5.getText().toString()));
            startActivity(intent);
        }
    }	
	
	

}
