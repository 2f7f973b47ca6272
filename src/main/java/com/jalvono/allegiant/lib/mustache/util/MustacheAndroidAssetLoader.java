/*
 * Lets the samskivert Mustache compiler load named templates from the Android assets, each under a
 * fixed path prefix.
 */
package com.jalvono.allegiant.lib.mustache.util;

import android.content.res.AssetManager;

import com.samskivert.mustache.Mustache;

import java.io.InputStreamReader;
import java.io.Reader;

public class MustacheAndroidAssetLoader implements Mustache.TemplateLoader {
  private final AssetManager mAssetManager;
  private final String mFilepath;
  
  public MustacheAndroidAssetLoader(AssetManager mgr, String filepath) {
    this.mAssetManager = mgr;
    this.mFilepath = filepath;
  }
  
  @Override
  public Reader getTemplate(String name) throws Exception {      
    // Nothing is inserted between the parts, so prefix "tpl/" with name "row" opens the asset
    // tpl/row.mustache.
    return new InputStreamReader(mAssetManager.open(this.mFilepath + name +".mustache"));     
  }

}
