/*
 * Dagger members injector that sets the retrofit field of CrashLogsRestTask from a Provider and
 * calls get once for each injectMembers call.
 */
package com.jalvono.allegiant.restservices;

import javax.inject.Provider;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class CrashLogsRestTask_MembersInjector implements MembersInjector<CrashLogsRestTask> {
  private final Provider<Retrofit> retrofitProvider;

  public CrashLogsRestTask_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CrashLogsRestTask> create(Provider<Retrofit> retrofitProvider) {
    return new CrashLogsRestTask_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CrashLogsRestTask instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(CrashLogsRestTask instance, Retrofit retrofit) {
    // The direct write works because the field has package access and both classes are in the same
    // package.
    instance.retrofit = retrofit;
  }
}
