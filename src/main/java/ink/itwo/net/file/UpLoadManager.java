/*
 * Uploads local files as multipart POST requests and returns the raw response body. A lazily
 * created singleton holds one OkHttp client and one Retrofit instance, shared by three entry
 * points. The first sends a list of files under one part name. The second sends a single file with
 * progress. The third takes a Builder that adds text fields and several named file groups. Files
 * sent through the progress paths are wrapped in UploadProgressResponseBody, so the listener
 * learns per-file progress together with an index. Requests run on the io scheduler and results
 * arrive on the Android main thread.
 */
package ink.itwo.net.file;

import android.support.annotation.NonNull;

import ink.itwo.net.NetManager;
import ink.itwo.net.http.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 上传管理
 */

public class UpLoadManager {

	/**
	 * Volatile for the double-checked locking in getInstance.
	 */
	private static volatile UpLoadManager singleton;
	/**
	 * Seconds; only the connect timeout uses it.
	 */
	private static final int DEFAULT_TIMEOUT = 15;
	private OkHttpClient okHttpClient;
	private Retrofit retrofit;

	private UpLoadManager() {
		okHttpClient = new OkHttpClient.Builder()
				.retryOnConnectionFailure(true)
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.build();
		retrofit = new Retrofit.Builder().baseUrl(NetManager.BASE_URL)
				.client(okHttpClient)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	public static UpLoadManager getInstance() {
		if (singleton == null) {
			synchronized (UpLoadManager.class) {
				if (singleton == null) {
					singleton = new UpLoadManager();
				}
			}
		}
		return singleton;
	}

	/**
	 * Every file in the list goes under the same part name, which is "file" when name is null, and
	 * no progress is reported.
	 */
	public Observable<ResponseBody> up(String url, String name, List<String> filePath) {
		// 创建 list of file parts
		List<MultipartBody.Part> parts = new ArrayList<>(filePath.size());
		// 循环列表添加MultipartBody.Part
		for (String path : filePath) {
			// 获取文件
			File file = new File(path);
			// 创建 MultipartBody.Part
			MultipartBody.Part part = prepareFilePart(file, name==null?"file":name);
			// 添加 file to the list
			parts.add(part);
		}
		return retrofit.create(ApiService.class)
				.uploadFiles(url, parts)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Single file with progress reporting; its index is always 0, and a null partName falls back
	 * to "file".
	 */
	public Observable<ResponseBody> up(String url, String partName, String filePath, UploadProgressListener listener) {
		File file = new File(filePath);
		UploadProgressResponseBody uploadRequestBody = new UploadProgressResponseBody(filePath, 0, file, listener);
		MultipartBody.Part part = MultipartBody.Part.createFormData(partName==null?"file":partName, file.getName(), uploadRequestBody);
		return retrofit.create(ApiService.class)
				.uploadFile(url, part)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<ResponseBody> up(Builder buider) {
		MultipartBody.Part part;
		Map<String, RequestBody> params = new HashMap<>();
		if (buider.params != null) {
			for (String key : buider.params.keySet()) {
				// Each value becomes a text/plain part through String.valueOf, so a null value is
				// sent as the text null.
				params.put(key, RequestBody.create(MediaType.parse("text/plain"), String.valueOf(buider.params.get(key))));
			}
		}
		// 创建 list of file parts
		List<MultipartBody.Part> parts = new ArrayList<>();
		if (buider.fileParams != null) {
			// i counts across all part names, not per name. For example, fileParams("img", a, b)
			// plus fileParams("doc", c) gives indices 0 to 2, assigned in HashMap key order, with
			// a always before b.
			int i = 0;
			// 先填充文件集合
			for (String partName : buider.fileParams.keySet()) {
				// 循环列表添加MultipartBody.Part
				for (String path : buider.fileParams.get(partName)) {
					// 获取文件
					File file = new File(path);
					// 添加 file to the list
					UploadProgressResponseBody uploadRequestBody = new UploadProgressResponseBody(path, i, file, buider.listener);
					// The file's own name is used as the multipart filename.
					part = MultipartBody.Part.createFormData(partName, file.getName(), uploadRequestBody);
					parts.add(part);
					i++;
				}
			}
		}
		return retrofit.create(ApiService.class)
				.uploadFiles(buider.url, params, parts)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * 根据文件创建 MultipartBody.Part
	 * @param file 文件
	 * @param partName 上传参数名
	 * @return MultipartBody.Part
	 */
	@NonNull
	private MultipartBody.Part prepareFilePart(File file, String partName) {
		// 为文件创建 RequestBody
		RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
		// 将 ReauestBody转声明为 Multipart.Part
		return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
	}


	/**
	 * Maps are created on first use, so one that is never filled stays null and up skips it.
	 */
	public static class Builder {
		private String url;
		private Map<String, Object> params;
		private Map<String, List<String>> fileParams;
		private UploadProgressListener listener;

		private Builder() {
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		/**
		 * A repeated key replaces the earlier value.
		 */
		public Builder params(String key, Object value) {
			if (this.params == null) {
				this.params = new HashMap<>();
			}
			this.params.put(key, value);
			return this;
		}

		/**
		 * Paths are appended to any list already stored under partName, keeping their order and
		 * any duplicates.
		 */
		public Builder fileParams(String partName, String... filePah) {
			if (this.fileParams == null) {
				this.fileParams = new HashMap<>();
			}
			List<String> files = this.fileParams.get(partName);
			if (files == null) {
				files = new ArrayList<>();
			}
			files.addAll(Arrays.asList(filePah));
			this.fileParams.put(partName, files);
			return this;
		}

		public Builder listener(UploadProgressListener listener) {
			this.listener = listener;
			return this;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public Observable<ResponseBody> execute() {
			return UpLoadManager.getInstance().up(this);
		}

	}
}
