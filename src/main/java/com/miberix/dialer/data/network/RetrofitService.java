/*
 * Declares the HTTP calls the dialer makes and builds their Retrofit clients. The form-encoded and
 * GET calls to the .asp endpoints emit their parsed body and fail the Observable on a non-2xx
 * status, while the JSON auth, balance, call and feedback calls emit a Response wrapper so callers
 * read the status and error body themselves. Creator supplies two factories that share base URL,
 * logging and timeouts and differ only in how leniently Gson parses. No request is sent until an
 * Observable is subscribed.
 */
package com.miberix.dialer.data.network;

import com.miberix.dialer.data.models.GetInfoResponse;
import com.miberix.dialer.data.models.NewAccessNumberResponse;
import com.miberix.dialer.data.models.RegisterResponse;
import com.miberix.dialer.data.models.balance.BalanceResponse;
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.data.models.feedback.FeedbackRequest;
import com.miberix.dialer.data.models.feedback.FeedbackResponse;
import com.miberix.dialer.data.models.login.LoginRequest;
import com.miberix.dialer.data.models.login.LoginResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.data.models.verify.VerifyRequest;
import com.miberix.dialer.data.models.verify.VerifyResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {


	/**
	 * Uses the fully qualified FeedbackResponse from the models package because the imported one,
	 * from models.feedback, is the type of callSendFeedbackAPI. Retrofit leaves a null argument
	 * out of the form body.
	 */
	@FormUrlEncoded
	@POST("feedbacks_hidden.asp")
	@Headers("User-Agent: Chrome")
	Observable<com.miberix.dialer.data.models.FeedbackResponse> sendFeedback(@Field("reference_id") String referenceId,
	                                          @Field("feedback_type") String feedbackType,
	                                          @Field("feedback_value") String feedbackValue,
	                                          @Field("feedback_ani") String feedbackAni,
	                                          @Field("feedback_email") String feedbackEmail,
	                                          @Field("product_id") String productId);

	@FormUrlEncoded
	@POST("getbalance_hidden.asp")
	@Headers("User-Agent: Chrome")

	Observable<GetInfoResponse> getInfoAccount(@Field("ani_number") String aniNumber,
	                                           @Field("product_id") String productId,
	                                           @Field("reference_id") String referenceId,
	                                           @Field("response_type") String responseType);
	@FormUrlEncoded
	@POST("iscustomer_hidden.asp")
	@Headers("User-Agent: Chrome")
	Observable<RegisterResponse> doRegister(@Field("ani_number") String aniNumber,
	                                        @Field("product_id") String productId,
	                                        @Field("reference_id") String referenceId,
	                                        @Field("response_type") String responseType);

	/**
	 * Sends its five arguments as URL query parameters rather than a body; a null argument is
	 * omitted from the query string.
	 */
	@Headers("User-Agent: Chrome")
	@GET("qdialondemand_hidden.asp")
	Observable<NewAccessNumberResponse> getNewAccessNumber(@Query("response_type") String responseType,
	                                                       @Query("reference_id") String referenceId,
	                                                       @Query("ani_number") String aniNumber,
	                                                       @Query("destination_number") String destinationNumber,
	                                                       @Query("access_number") String accessNumber);

	/**
	 * Because the result is wrapped in Response, a 401 or 500 still arrives in onNext with body()
	 * null and the details in errorBody(); only I/O or parsing failures reach onError.
	 */
	@POST("auth/login")
	Observable<Response<LoginResponse>> callLoginAPI(@Body LoginRequest request);


	/**
	 * Sends the same POST to auth/register as callRegisterAPI; its String result goes through the
	 * Gson converter, the only one added, not a plain-text reader.
	 */
	@POST("auth/register")
	Observable<Response<String>> callNewRegisterAPI(@Body RegisterRequest request);

	@POST("auth/verify")
	Observable<Response<VerifyResponse>> callVerifyAPI(@Body VerifyRequest request);

	@GET("/balance")
	Observable<Response<List<BalanceResponse>>> callBalanceAPI(@Header("Authorization") String authorization);

	@POST("auth/register")
	Observable<Response<String>> callRegisterAPI(@Body RegisterRequest request);


	@POST("/call")
	Observable<Response<CallResponse>> callCALLAPI(@Header("Authorization") String authorization, @Body CallRequest request);


	@POST("/feedback")
	Observable<Response<FeedbackResponse>> callSendFeedbackAPI(@Header("Authorization") String authorization, @Body FeedbackRequest request);

	class Creator {
		/**
		 * System property holding another base URL for both services; the fixed address stays the
		 * default.
		 */
		public static final String SERVER_SETTING = "dialer.server";

		/**
		 * Builds a fresh Gson, OkHttpClient and Retrofit on every call, so callers that want one
		 * connection pool must keep the returned service. The lenient Gson accepts input such as
		 * unquoted strings instead of failing the Observable.
		 */
		public static RetrofitService newRetrofitServiceAdapter() {

			// The Z is quoted, so it is matched as a literal letter and dates are read and written
			// in the JVM's default time zone.
			final Gson gson = new GsonBuilder()
					.setLenient()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
					.create();

			// The system property is read each time a service is built, so changing it affects
			// only services built afterwards; Retrofit rejects a base URL not ending in a slash.
			// Connect, write and read may each take up to 60 seconds.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(System.getProperty(SERVER_SETTING, "https://api.dialer.example/"))
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(
							new OkHttpClient.Builder()
									// request line only, so tokens and codes stay out of the log
									.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
									.connectTimeout(60, TimeUnit.SECONDS)
									.writeTimeout(60, TimeUnit.SECONDS)
									.readTimeout(60, TimeUnit.SECONDS)
									.build())
					.build();

			return retrofit.create(RetrofitService.class);
		}


		/**
		 * Same client as newRetrofitServiceAdapter except that its Gson is strict, so a body that
		 * is not well-formed JSON fails the Observable with a parse error.
		 */
		public static RetrofitService newCallRetrofitServiceAdapter() {

			final Gson gson = new GsonBuilder()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
					.create();

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(System.getProperty(SERVER_SETTING, "https://api.dialer.example/"))
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(
							new OkHttpClient.Builder()
									// request line only, so tokens and codes stay out of the log
									.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
									.connectTimeout(60, TimeUnit.SECONDS)
									.writeTimeout(60, TimeUnit.SECONDS)
									.readTimeout(60, TimeUnit.SECONDS)
									.build())
					.build();

			return retrofit.create(RetrofitService.class);
		}
	}
}
