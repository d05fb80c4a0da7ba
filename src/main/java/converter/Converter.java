package converter;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.HeaderElement;

/**
 * 类描述：生成list转换接口
 */
public interface Converter {

    /**
     * Generate a list from headers.
     *
     * @param functions The header array
     * @return The function list
     */
    List<HeaderElement> toList(Header[] functions);

    /**
     * Format the input function
     *
     * @param function function
     * @return formatted function
     */
    String format(HeaderElement function);
}
