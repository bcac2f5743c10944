/*
 * Fills the six index-request fields of a ReleveRepository, one for each put, delete and post
 * operation on electricity and gas. Each field is resolved from the scope passed in, which
 * ReleveRepository__Factory sets to the root scope.
 */
package com.zalvonex.edfdata.repository.releve;

import com.zalvonex.edfdata.repository.releve.delete.DeleteElecIndexesRequest;
import com.zalvonex.edfdata.repository.releve.delete.DeleteGasIndexesRequest;
import com.zalvonex.edfdata.repository.releve.post.PostElectricityIndexesRequest;
import com.zalvonex.edfdata.repository.releve.post.PostGasIndexesRequest;
import com.zalvonex.edfdata.repository.releve.put.PutElectricityIndexesRequest;
import com.zalvonex.edfdata.repository.releve.put.PutGasIndexesRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ReleveRepository__MemberInjector implements MemberInjector<ReleveRepository> {
  @Override
  public void inject(ReleveRepository target, Scope scope) {
    // Fields are assigned directly rather than through setters, so they must stay non-private in
    // ReleveRepository. Each request's own factory is not singleton, so every repository gets
    // fresh request objects.
    target.putElectricityIndexesRequest = scope.getInstance(PutElectricityIndexesRequest.class);
    target.putGasIndexesRequest = scope.getInstance(PutGasIndexesRequest.class);
    target.deleteGasIndexesRequest = scope.getInstance(DeleteGasIndexesRequest.class);
    target.deleteElecIndexesRequest = scope.getInstance(DeleteElecIndexesRequest.class);
    target.postElecIndexesRequest = scope.getInstance(PostElectricityIndexesRequest.class);
    target.postGasIndexesRequest = scope.getInstance(PostGasIndexesRequest.class);
  }
}
