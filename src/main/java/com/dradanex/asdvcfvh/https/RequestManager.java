/*
 * Wraps each backend call in one method that builds a parameter map, hands it to RemoteRepository
 * with a base address from Urls, runs the request on the RxJava io scheduler and delivers the
 * result on the Android main thread. Responses arrive either as parsed OFF objects or as raw
 * bodies. Raw bodies are run through Tool.decode, stripped of a leading byte order mark and parsed
 * as JSON into entity objects for the caller's listener. requestMAC stores the server's mac value
 * in Constants.mac, which requestPinpai, requestXinghao, requestData and requestOtherDevice send
 * at call time, so requests made before it finishes carry the earlier value. Listener failures use
 * code 1 for transport or read errors and 0 for empty, rejected or unparseable data.
 */
package com.dradanex.asdvcfvh.https;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.dradanex.asdvcfvh.ad.util.Constants;
import com.dradanex.asdvcfvh.ad.util.Logger;
import com.dradanex.asdvcfvh.ad.util.Tool;
import com.dradanex.asdvcfvh.entity.Md5;
import com.dradanex.asdvcfvh.entity.OFF;
import com.dradanex.asdvcfvh.entity.OtherDevice;
import com.dradanex.asdvcfvh.entity.RemoteData;
import com.dradanex.asdvcfvh.entity.RemotePinpai;
import com.dradanex.asdvcfvh.entity.RemoteXinghao;
import com.dradanex.asdvcfvh.listener.OnOFFListener;
import com.dradanex.asdvcfvh.listener.OnOtherDeviceListener;
import com.dradanex.asdvcfvh.listener.OnRemoteDataListener;
import com.dradanex.asdvcfvh.listener.OnRemotePinpaiListener;
import com.dradanex.asdvcfvh.listener.OnRemoteXinghaoListener;
import com.dradanex.asdvcfvh.ui.util.AppDownloadManager;
import com.dradanex.asdvcfvh.ui.util.Token;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-call state in fields except the static jsonArray; each request builds its own local
 * map and its own anonymous observer, so calls do not share parameters.
 */
public class RequestManager {
    private static final String TAG=RequestManager.class.getName();
    /**
     * Sent as appid and also mixed into the token string for requestOFF and requestFeedBack, so
     * changing it changes both the plain value and the derived token.
     */
    private static final String APP_ID = "YOUR_APP_ID";
    private static RequestManager instance;

    /**
     * Creates the single instance lazily on the first call and returns the same object afterwards.
     * The null check is repeated inside the lock so that two threads passing the outer check
     * together still build only one instance.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized ("") {
                if (instance == null) instance = new RequestManager();
            }
        }
        return instance;
    }

    /**
     * Asks the OFF endpoint for its data using a fresh random uuid and a token derived from it,
     * then reports either the payload or the server's message to listener on the main thread.
     */
    public void requestOFF(final OnOFFListener listener) {
        String uuidStr = UUID.randomUUID().toString();
        // Joins OS_TYPE, the uuid twice, APP_ID and the value of Tool.getCurrentDate with
        // underscores, and passes that string to Md5.md5Decode32. With OS_TYPE 0 the input reads
        // 0_<uuid>_<uuid>_YOUR_APP_ID_<date>, so the token changes with every call because the
        // uuid is new each time.
        String token = Md5.md5Decode32(Urls.OS_TYPE + "_" + uuidStr + "_" + uuidStr + "_" + APP_ID + "_" + Tool.getCurrentDate());
        HashMap<String, Object> params = new HashMap<>();
        params.put("rtype", Urls.OS_TYPE);
        params.put("token", token);
        params.put("uuid", uuidStr);
        params.put("appid", APP_ID);
        // subscribeOn puts the network work on the io scheduler, and observeOn moves every
        // callback below onto the main thread, so listener methods may touch views directly.
        RemoteRepository.getInstance().requestOFF(params, Urls.API_BASE_OFF_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<OFF>() {
                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super OFF> observer) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(OFF off) {
                        // Only a non-null OFF whose code is exactly 1 reaches onOffSuccess with
                        // getData. A null value or any other code goes to onOffFail with code 0
                        // and the server's message, which keeps code 1 free for transport errors
                        // from onError.
                        if (off != null) {
                            Logger.outPut("debug", "off!=null");
                            if (off.getCode() == 1) {
                                Logger.outPut("debug", "off==1");
                                listener.onOffSuccess(off.getData());
                            } else {
                                Logger.outPut("debug", "off!=1 " + off.getCode() + "message:" + off.getMessage());
                                listener.onOffFail(0, off.getMessage());
                            }

                        } else listener.onOffFail(0, "数据请为空");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled before a value arrives is reported as code 1 with a
                        // fixed message; the exception itself is neither logged nor passed on.
                        listener.onOffFail(1, "数据请求失败，请检查当前网络");
                    }
                });
    }

    /**
     * Shared by requestPinpai and requestXinghao. Each response overwrites it and its loop then
     * reads entries back from it, so it holds only the last array parsed by either method.
     */
    private static JSONArray jsonArray;
    /**
     * Fetches the RemotePinpai list for device_id, sending the current Constants.mac with it. The
     * listener is called either once with the full list or once with a failure.
     */
    public void requestPinpai(int device_id, final OnRemotePinpaiListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mac",Constants.mac);
        params.put("device_id",device_id);
        RemoteRepository.getInstance().requestPinpai(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            List<RemotePinpai> remotePinpais=new ArrayList<>();
                            String result=Tool.decode(responseBody.string());
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            jsonArray=new JSONArray(result);
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject json=jsonArray.getJSONObject(i);
                                RemotePinpai remotePinpai=new RemotePinpai();
                                // bn is passed through Tool.decode again for each entry, while id
                                // is stored as read. A missing key throws JSONException and aborts
                                // the loop with a code 0 failure, so no partial list reaches the
                                // listener.
                                remotePinpai.setBn(Tool.decode(json.getString("bn")));
                                remotePinpai.setId(json.getString("id"));
                                remotePinpais.add(remotePinpai);
                                // Success fires inside the loop only at the last index. A
                                // three-entry array therefore calls onPinpaiSuccess once, after i
                                // reaches 2, with all three items. An empty array never enters the
                                // loop and falls through to the check below.
                                if (i==jsonArray.length()-1){
                                    listener.onPinpaiSuccess(remotePinpais);
                                }
                            }
                            // An empty array is reported as failure code 0 instead of as an empty
                            // success list.
                            if (jsonArray.length()==0){
                                listener.onPinpaiFail(0, "数据请为空");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onPinpaiFail(1, "数据请求失败，请检查当前网络");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onPinpaiFail(0, "数据解析失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request itself are printed and mapped to code 1, the
                        // same code used when the body cannot be read.
                        e.printStackTrace();
                        listener.onPinpaiFail(1, "数据请求失败，请检查当前网络");
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }
                });
    }

    /**
     * Follows the same flow as requestPinpai, but for brand_id under device_id. It produces
     * RemoteXinghao entries and calls the Xinghao callbacks, with the same empty, read and parse
     * rules.
     */
    public void requestXinghao(int device_id,String brand_id, final OnRemoteXinghaoListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("device_id",device_id);
        params.put("brand_id",brand_id);
        params.put("mac",Constants.mac);
        RemoteRepository.getInstance().requestXinghao(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {
                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            List<RemoteXinghao> remoteXinghaos=new ArrayList<>();
                            String result=Tool.decode(responseBody.string());
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            // Writes the same static jsonArray as requestPinpai, so the field ends
                            // up holding this response.
                            jsonArray=new JSONArray(result);
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject json=jsonArray.getJSONObject(i);
                                RemoteXinghao remoteXinghao=new RemoteXinghao();
                                remoteXinghao.setBn(Tool.decode(json.getString("bn")));
                                remoteXinghao.setId(json.getString("id"));
                                remoteXinghaos.add(remoteXinghao);
                                // As in requestPinpai, the listener is called once after the last
                                // element: an array of n entries yields one onXinghaoSuccess
                                // carrying n items.
                                if (i==jsonArray.length()-1){
                                    listener.onXinghaoSuccess(remoteXinghaos);
                                }
                            }
                            if (jsonArray.length()==0){
                                listener.onXinghaoFail(0, "数据请为空");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onXinghaoFail(1, "数据请求失败，请检查当前网络");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onXinghaoFail(0, "数据解析失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is logged before reporting code 1; the
                        // stack trace is not printed here.
                        Logger.outPut("kd","onError+"+e.getMessage());
                        listener.onXinghaoFail(1, "数据请求失败，请检查当前网络");
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }
                });
    }

    /**
     * Requests one RemoteData for par and kfid. The reply is a single JSON object, not an array,
     * and it fills six string fields.
     */
    public void requestData(String par,String kfid, final OnRemoteDataListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("mac",Constants.mac);
        params.put("par",par);
        params.put("kfid",kfid);
        RemoteRepository.getInstance().requestData(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {
                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result=Tool.decode(responseBody.string());
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            JSONObject json=new JSONObject(result);
                            RemoteData remoteData=new RemoteData();
                            // Every field is read with getString, so a missing key aborts the
                            // whole parse with a code 0 failure, and no half-filled RemoteData
                            // reaches the listener.
                            remoteData.setCmode(json.getString("cmode"));
                            remoteData.setConoff(json.getString("conoff"));
                            // Only the first character of ctemp is kept: a value of "26" is stored
                            // as "2".
                            remoteData.setCtemp(json.getString("ctemp").substring(0,1));
                            remoteData.setCwind(json.getString("cwind"));
                            remoteData.setCwinddir(json.getString("cwinddir"));
                            remoteData.setIrdata(json.getString("irdata"));
                            // Success is reported only after all six fields have been set, so the
                            // listener always receives a complete object.
                            listener.onDataSuccess(remoteData);
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onDataFail(1, "数据请求失败，请检查当前网络");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onDataFail(0, "数据解析失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error message and reports code 1, matching the read-failure
                        // path in onNext.
                        Logger.outPut("kd",e.getMessage());
                        listener.onDataFail(1, "数据请求失败，请检查当前网络");
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }
                });
    }

    /**
     * Requests the irdata string for keyid and kfid, wraps it in an OtherDevice and reports it to
     * listener. It uses the same failure codes as the other parsers: 1 for transport or read
     * errors and 0 for parse errors.
     */
    public void requestOtherDevice(String keyid,String kfid, final OnOtherDeviceListener listener){
        HashMap<String, String> params = new HashMap<>();
        params.put("mac",Constants.mac);
        params.put("keyid",keyid);
        params.put("kfid",kfid);
        RemoteRepository.getInstance().requestOtherDevice(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {
                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result=Tool.decode(responseBody.string());
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            JSONObject json=new JSONObject(result);
                            OtherDevice otherDevice=new OtherDevice();
                            // irdata is the only field read from the reply; a missing key is
                            // reported as a code 0 parse failure.
                            otherDevice.setIrdata(json.getString("irdata"));
                            listener.onOtherSuccess(otherDevice);
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onOtherFail(1, "数据请求失败，请检查当前网络");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onOtherFail(0, "数据解析失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.outPut("kd",e.getMessage());
                        listener.onOtherFail(1, "数据请求失败，请检查当前网络");
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }
                });
    }

    /**
     * Registers this device with the remote endpoint and stores the mac value the server returns
     * in Constants.mac. Nothing is reported to a caller, and any failure leaves Constants.mac
     * unchanged.
     */
    public void requestMAC(final Context context){
        HashMap<String, String> params = new HashMap<>();
        // Sends the Tool.getIMSI value with colons removed, unless fewer than five characters
        // remain, in which case the fixed value 040000000000 is sent instead. For example "ab:cd"
        // becomes "abcd", which has length 4, so the fixed value is used.
        if (Tool.getIMSI(context).replaceAll(":","").length()<5){
            params.put("mac","040000000000");
        }else params.put("mac",Tool.getIMSI(context).replaceAll(":",""));
        // tokens comes from Token.getTokens, and username is a fixed string sent unchanged on
        // every call.
        params.put("tokens", Token.getTokens());
        params.put("username","Sample Org");
        // The log shows the stripped identifier even when the fixed fallback value was the one
        // actually sent.
        Logger.outPut("kd","mac="+Tool.getIMSI(context).replaceAll(":",""));
        RemoteRepository.getInstance().requestMAC(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {

                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;

                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result=Tool.decode(responseBody.string());
                            Logger.outPut("kd"," result="+result);
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            JSONObject json=new JSONObject(result);
                            // Overwrites the shared Constants.mac. requestPinpai, requestXinghao,
                            // requestData and requestOtherDevice read it while building their
                            // parameters, so calls made before this line runs send the previous
                            // value.
                            Constants.mac=json.getString("mac");
                            Logger.outPut("kd","Constants.mac="+Constants.mac);
                         }catch (IOException e){
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are only logged, so Constants.mac keeps whatever value it
                        // had before.
                        Logger.outPut("kd-",e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }

                });
    }

    /**
     * Sends the installed version code. When the reply's is_update reads as 1, it starts
     * downloading the APK at update_link through an AppDownloadManager bound to activity.
     */
    public void requestApk(final Context context,final Activity activity){
        HashMap<String, String> params = new HashMap<>();
        params.put("version_num",Tool.getVersionCode(context));
        Logger.outPut("kd","version_num="+Tool.getVersionCode(context));
        RemoteRepository.getInstance().requestApk(params, Urls.API_REMOTE_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {

                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;

                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result=Tool.decode(responseBody.string());
                            Logger.outPut("kd","result="+result);
                            if (result!=null&&result.startsWith("\ufeff")){
                                result=result.substring(1);
                            }
                            JSONObject json=new JSONObject(result);
                            // Only the text 1 triggers a download; any other value does nothing. A
                            // missing is_update or update_link key throws JSONException, which is
                            // only printed.
                            if (json.getString("is_update")=="1"||json.getString("is_update").equals("1")){
                                String url=json.getString("update_link");
                                AppDownloadManager appDownloadManager=new AppDownloadManager(activity);
                                Logger.outPut("kd","url="+url);
                                // The download is titled with the app_name string resource taken
                                // from context and described with the fixed text passed here.
                                appDownloadManager.downloadApk(url,context.getString(com.dradanex.asdvcfvh.R.string.app_name),"正在下载");
                            }
                        }catch (IOException e){
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request errors are only logged, and no download is attempted.
                        Logger.outPut("kd",e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }

                });
    }

    /**
     * Sends question together with a description of the device to the same base address as
     * requestOFF. It uses the same uuid and token scheme for authentication and only logs the
     * reply.
     */
    public void requestFeedBack(Context context,String question, final Activity activity){
        String uuidStr = UUID.randomUUID().toString();
        // A fresh random uuid on each call makes the token differ between submissions made on the
        // same date.
        String token = Md5.md5Decode32(Urls.OS_TYPE + "_" + uuidStr + "_" + uuidStr + "_" + APP_ID + "_" + Tool.getCurrentDate());
        HashMap<String, Object> params = new HashMap<>();
        params.put("rtype", Urls.OS_TYPE);
        params.put("token", token);
        params.put("uuid", uuidStr);
        params.put("appid", APP_ID);
        // Combines Build.BRAND, Build.MODEL and Build.VERSION.RELEASE into one line, with Chinese
        // labels for brand, model and version number.
        params.put("feedback_phonemodel","品牌："+Build.BRAND+"  型号："+android.os.Build.MODEL+"  版本号："+android.os.Build.VERSION.RELEASE);
        params.put("feedback_info",question);
        RemoteRepository.getInstance().requestFeedBack(params,Urls.API_BASE_OFF_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ResponseBody>() {
                    @Override
                    public boolean hasObservers() {
                        Logger.outPut("kd","hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        Logger.outPut("kd","hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        Logger.outPut("kd","hasComplete");
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        Logger.outPut("kd","getThrowable");
                        return null;
                    }

                    @Override
                    protected void subscribeActual(Observer<? super ResponseBody> observer) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.outPut("kd","onSubscribe");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The reply is decoded and logged but never parsed, so the caller gets
                            // neither a confirmation nor an error.
                            String result=Tool.decode(responseBody.string());
                            Logger.outPut("kd","result="+result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.outPut("kd","onError:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger.outPut("kd","onComplete");
                    }
                });
    }
}
