package converter;

import java.util.List;

import sc.f_2;

/**
 * 类描述：生成list转换接口
 */
public interface Converter {

    /**
     * Generate a list from f_2.
     *
     * @param functions The f_2 array
     * @return The function list
     */
    List<Element> toList(f_2[] functions);

    /**
     * Format the input function
     *
     * @param function function
     * @return formatted function
     */
    String format(Element function);
}
