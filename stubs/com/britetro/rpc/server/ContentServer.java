/*
 * Stand-in for the content server, which can't be had: ContentApi over the articles of a
 * tab-separated file (id, category, channel_id, title, txt, type_img, views, downloads, downs, ups),
 * served with Hessian at http://127.0.0.1:<port>/content; it keeps its counts while it runs. Its
 * articles have no tags, so only tagId 0 finds them. Run: ContentServer <port> <file>
 */
package com.britetro.rpc.server;

import com.britetro.rpc.api.ContentApi;
import com.britetro.rpc.entity.Content;
import com.britetro.rpc.entity.RpcContentPage;
import com.britetro.rpc.entity.RpcSerializable;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class ContentServer implements ContentApi {
	private static final int PAGE_SIZE = 10;

	private final Map<Integer, Content> articles = new TreeMap<Integer, Content>();
	private final Map<Integer, Integer> categories = new HashMap<Integer, Integer>();
	private final Map<Integer, Integer> favs = new HashMap<Integer, Integer>();

	public ContentServer(List<String> lines) {
		for (String line : lines) {
			if (line.trim().isEmpty()) {
				continue;
			}
			String[] f = line.split("\t", -1);
			Content c = new Content();
			c.setId(Integer.valueOf(f[0]));
			c.setChannel_id(Integer.valueOf(f[2]));
			c.setTitle(f[3]);
			c.setTxt(f[4]);
			c.setType_img(f[5].isEmpty() ? null : f[5]);
			c.setViews(Integer.valueOf(f[6]));
			c.setDownloads(Integer.valueOf(f[7]));
			c.setDowns(Integer.valueOf(f[8]));
			c.setUps(Integer.valueOf(f[9]));
			categories.put(c.getId(), Integer.valueOf(f[1]));
			favs.put(c.getId(), 0);
			articles.put(c.getId(), c);
		}
	}

	public HttpServer serve(int port) throws IOException {
		final HessianSkeleton skeleton = new HessianSkeleton(this, ContentApi.class);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/content", exchange -> {
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				skeleton.invoke(exchange.getRequestBody(), out);
			} catch (Exception e) {
				throw new IOException(e);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		ContentServer contents = new ContentServer(
				Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8));
		HttpServer server = contents.serve(Integer.parseInt(args[0]));
		System.out.println("content server at http://127.0.0.1:" + server.getAddress().getPort()
				+ "/content with " + contents.articles.size() + " articles");
	}

	private List<Content> find(Integer cateId, Integer tagId) {
		List<Content> found = new ArrayList<Content>();
		for (Content c : articles.values()) {
			if (tagId == 0 && categories.get(c.getId()).equals(cateId)) {
				found.add(c);
			}
		}
		return found;
	}

	private static RpcContentPage page(List<Content> contents) {
		RpcContentPage page = new RpcContentPage();
		page.setDatas(new ArrayList<Content>(contents));
		return page;
	}

	@Override
	public synchronized RpcContentPage findByLastId(Integer lastId, Integer cateId, Integer tagId,
			Integer size) {
		List<Content> found = find(cateId, tagId);
		found.removeIf(c -> c.getId() <= lastId);
		return page(found.subList(0, Math.min(size, found.size())));
	}

	/** The ten after the article lastId in the order of key, highest first; from the top for 0. */
	private synchronized RpcContentPage findOrderBy(Integer lastId, Integer cateId, Integer tagId,
			Function<Content, Integer> key) {
		List<Content> found = find(cateId, tagId);
		Collections.sort(found, Comparator.comparing(key).reversed());
		int from = lastId == 0 ? 0 : found.size();
		for (int i = 0; i < found.size(); i++) {
			if (found.get(i).getId().equals(lastId)) {
				from = i + 1;
			}
		}
		return page(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
	}

	@Override
	public RpcContentPage FindOrderByView(Integer lastId, Integer cateId, Integer tagId) {
		return findOrderBy(lastId, cateId, tagId, Content::getViews);
	}

	@Override
	public RpcContentPage FindOrderByFav(Integer lastId, Integer cateId, Integer tagId) {
		return findOrderBy(lastId, cateId, tagId, c -> favs.get(c.getId()));
	}

	@Override
	public RpcContentPage FindOrderByUp(Integer lastId, Integer cateId, Integer tagId) {
		return findOrderBy(lastId, cateId, tagId, Content::getUps);
	}

	/** Changes the article's count and answers with it, or with an empty page for an unknown id. */
	private synchronized RpcSerializable count(Integer contentId, Consumer<Content> change) {
		Content c = articles.get(contentId);
		if (c == null) {
			return page(Collections.<Content>emptyList());
		}
		change.accept(c);
		return page(Collections.singletonList(c));
	}

	@Override
	public RpcSerializable view(Integer contentId) {
		return count(contentId, c -> c.setViews(c.getViews() + 1));
	}

	@Override
	public RpcSerializable up(Integer contentId) {
		return count(contentId, c -> c.setUps(c.getUps() + 1));
	}

	@Override
	public RpcSerializable down(Integer contentId) {
		return count(contentId, c -> c.setUps(c.getUps() - 1));
	}

	@Override
	public RpcSerializable fav(Integer contentId) {
		return count(contentId, c -> favs.put(c.getId(), favs.get(c.getId()) + 1));
	}
}
