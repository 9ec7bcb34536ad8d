package com.belrivel.adsdk.quying.provider;

import androidx.core.content.FileProvider;

/**
 * @Des: Quying模块提供的文件提供者
 */
public class QuyingFileProvider extends FileProvider {
    
}
