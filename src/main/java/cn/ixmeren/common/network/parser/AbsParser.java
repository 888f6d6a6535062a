/*
 * Base for parsers that turn an OkHttp Response into a UResponse whose body type each subclass
 * chooses.
 */
package cn.ixmeren.common.network.parser;

import cn.ixmeren.common.network.Constants;
import cn.ixmeren.common.network.UResponse;

import okhttp3.Response;

/**
 * 解析
 *
 * @param <T>
 */
public abstract class AbsParser<T> implements Constants {
    public abstract UResponse<T> parser(Response response);
}
