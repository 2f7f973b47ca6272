/*
 * Sets the apolloClient field of an OldHotelsRepository from a provider. The constructor and
 * create only keep the provider. Each injectMembers call fetches a client with get and passes it
 * to injectApolloClient, which assigns the field directly and can be used alone with a client
 * already at hand.
 */
package com.jalvono.allegiant.cards.database;

import com.apollographql.apollo.ApolloClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldHotelsRepository_MembersInjector implements MembersInjector<OldHotelsRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public OldHotelsRepository_MembersInjector(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static MembersInjector<OldHotelsRepository> create(
      Provider<ApolloClient> apolloClientProvider) {
    return new OldHotelsRepository_MembersInjector(apolloClientProvider);
  }

  public static void injectApolloClient(OldHotelsRepository instance, ApolloClient apolloClient) {
    instance.apolloClient = apolloClient;
  }

  @Override
  public void injectMembers(OldHotelsRepository instance) {
    injectApolloClient(instance, apolloClientProvider.get());
  }
}
