window._pageData = {"backgroundMusic":{"url":""},"pages":[{"commonStyle":{"backgroundImage":""},"backgroundMusic":{"url":""},"elements":[]}]}
