/*
 * Uploads a list of picked media to Tencent COS one file at a time and reports back through an
 * UploadCallback. upload first fetches the bucket config and then temporary credentials from the
 * app's API. Only after both succeed does it store them, build a CosXmlService and start with the
 * first item. Each finished file comes back to this object's uploadSuccess, which drops the head
 * of the list and uploads the next one until all URLs are joined and delivered; any failure ends
 * the batch. The list, the results and the callback are all held on the shared singleton instance.
 */
package com.live.jk.manager.cos;

import android.text.TextUtils;

import com.live.jk.App;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CosConfigResponse;
import com.live.jk.net.response.TempCredentialsResponse;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileUtils;
import unnamed.ToastUtils;

public class CosManager implements SingleFileUploadCallback {
	public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("/yyyy/MM/dd/HH/");
	public CosXmlService cosXmlService;
	public CosConfigResponse config;
	public TempCredentialsResponse credentials;
	public List<LocalMedia> mediaList;
	public ArrayList<String> uploadSuccessList = new ArrayList<>();
	public UploadCallback uploadCallback;


	/**
	 * Volatile, together with the double null check in getInstance, makes the lazy singleton get
	 * created once across threads.
	 */
	public static volatile CosManager instance = null;

	public static CosManager getInstance() {
		if (instance == null) {
			synchronized (CosManager.class) {
				if (instance == null) {
					instance = new CosManager();
				}
			}
		}
		return instance;
	}

	public void upload(final List<LocalMedia> localMediaList, UploadCallback callback) {
		// A null or empty list only shows a toast, and the callback receives neither start nor
		// completed.
		if (localMediaList == null || localMediaList.size() == 0) {
			ToastUtils.show("请先添加媒体文件");
			return;
		}
		uploadCallback = callback;
		uploadCallback.start();
		ApiFactory.getInstance().getCosConfig(new BaseEntityObserver<CosConfigResponse>() {
			@Override
			public void success(final CosConfigResponse configResponse) {
				ApiFactory.getInstance().getTempCredentials(new BaseEntityObserver<TempCredentialsResponse>() {
					@Override
					public void success(TempCredentialsResponse credentialsResponse) {
						// mediaList refers to the caller's own list, so the caller sees its items
						// removed as each file finishes.
						config = configResponse;
						credentials = credentialsResponse;
						mediaList = localMediaList;
						uploadSuccessList.clear();
						init();
						uploadFile(mediaList.get(0), CosManager.this);
					}

					@Override
					public void error() {
						super.error();
						// Whichever request fails, the batch ends with error followed by
						// completed, matching the single start call.
						uploadCallback.error();
						uploadCallback.completed();
					}
				});
			}

			@Override
			public void error() {
				super.error();
				uploadCallback.error();
				uploadCallback.completed();
			}
		});
	}

	private void init() {
		CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder().setRegion(config.getRegion()).isHttps(true).builder();
		QCloudCredentialProvider credentialProvider = new CredentialProvider(credentials.getTmpSecretId(),
				credentials.getTmpSecretKey(), credentials.getSessionToken(), credentials.getStartTime(), credentials.getExpiredTime());
		cosXmlService = new CosXmlService(App.getAppContext(), serviceConfig, credentialProvider);
	}

	private void uploadFile(LocalMedia media, final SingleFileUploadCallback callback) {
		// Uploads use a 2 MiB (2097152 bytes) division size with 1 MiB (1048576 bytes) slices.
		// Copies use 5 MiB for both settings.
		TransferConfig transferConfig = new TransferConfig.Builder().setDividsionForCopy(1024 * 1024 * 5)
				.setSliceSizeForCopy(1024 * 1024 * 5).setDivisionForUpload(2097152).setSliceSizeForUpload(1048576)
				.build();
		TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

		// The object key is the hour folder from simpleDateFormat, then android, the user number
		// and the current time in milliseconds, for example
		// /YYYY/MM/DD/HH/android/<userNum>/<millis>.
		String cosPath = simpleDateFormat.format(System.currentTimeMillis()) + "android/" + UserManager.getInstance().getUserNum() + "/" + System.currentTimeMillis();
		String srcPath;
		// The compressed file is preferred, then the real path, then the plain path.
		if (!TextUtils.isEmpty(media.getCompressPath())) {
			srcPath = media.getCompressPath();
		} else if (!TextUtils.isEmpty(media.getRealPath())) {
			srcPath = media.getRealPath();
		} else {
			srcPath = media.getPath();
		}

		// The whole file is read into memory and uploaded as a byte array.
		byte[] bytes = FileUtils.readBytes(srcPath);
		//上传文件
		COSXMLUploadTask cosxmlUploadTask = transferManager.upload(config.getBucket(), cosPath, bytes);

		cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
			@Override
			public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
				COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
				String fileUrl = cOSXMLUploadTaskResult.accessUrl;
				callback.uploadSuccess(fileUrl);
			}

			@Override
			public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
				callback.uploadFailed();
			}
		});
	}

	@Override
	public void uploadSuccess(String url) {
		uploadSuccessList.add(url);
		// The head of mediaList is always the file just uploaded, because uploadFile is only ever
		// given get(0), so removing it moves on to the next file.
		if (mediaList.size() > 0) {
			mediaList.remove(0);
		}
		if (mediaList.size() > 0) {
			uploadFile(mediaList.get(0), this);
		} else {
			StringBuilder urlsString = new StringBuilder();
			for (String s : uploadSuccessList) {
				urlsString.append(s).append("|");
			}
			// The list holds at least the URL just added, so a trailing separator always exists to
			// drop. For example, a and b give "a|b|", which becomes "a|b".
			uploadCallback.uploadSuccess(urlsString.substring(0, urlsString.length() - 1));
			uploadCallback.completed();
		}
	}

	@Override
	public void uploadFailed() {
		// Clearing the list stops any further uploads, and URLs already collected are never
		// reported.
		mediaList.clear();
		ToastUtils.show("文件上传失败");
		uploadCallback.error();
		uploadCallback.completed();
	}
}
