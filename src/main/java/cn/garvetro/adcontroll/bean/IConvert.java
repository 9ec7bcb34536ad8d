package cn.garvetro.adcontroll.bean;

/**
 * 类型转换的接口，用于项目中实体类型的映射
 */
public interface IConvert<D, T> {

    /**
     * 将 D 类型转换成 T 类型
     */
    T convert(D data);
}
